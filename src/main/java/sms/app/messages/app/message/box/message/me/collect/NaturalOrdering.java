/*
 * Holds one shared Guava natural ordering, which compares Comparable values by compareTo.
 */
package sms.app.messages.app.message.box.message.me.collect;

import com.google.common.collect.Ordering;

/**
 * The natural ordering of comparable values, shared.
 */
public final class NaturalOrdering {
    public static final Ordering INSTANCE = Ordering.natural();

    private NaturalOrdering() {
    }
}
