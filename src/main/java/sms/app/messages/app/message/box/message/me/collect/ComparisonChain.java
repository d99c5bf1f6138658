/*
 * Wraps Guava's ComparisonChain. Each compare call returns a new wrapper around the chain that
 * Guava returns. result() gives the sign of the first unequal comparison, or 0 when all keys tie.
 * Once a key differs, Guava skips the later comparisons.
 */
package sms.app.messages.app.message.box.message.me.collect;

import java.util.Comparator;

/**
 * Compares two objects key by key; the first key that differs decides, later keys only break ties.
 */
public final class ComparisonChain {
    private final com.google.common.collect.ComparisonChain chain;

    private ComparisonChain(com.google.common.collect.ComparisonChain chain) {
        this.chain = chain;
    }

    public static ComparisonChain start() {
        return new ComparisonChain(com.google.common.collect.ComparisonChain.start());
    }

    public ComparisonChain compare(int left, int right) {
        return new ComparisonChain(chain.compare(left, right));
    }

    /**
     * The comparator is raw, so the key types are not checked at compile time; a mismatched
     * comparator fails only when it runs.
     */
    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return new ComparisonChain(chain.compare(left, right, comparator));
    }

    /**
     * False sorts before true, so the side that has the flag compares greater.
     */
    public ComparisonChain compareBoolean(boolean left, boolean right) {
        return new ComparisonChain(chain.compareFalseFirst(left, right));
    }

    /**
     * True sorts before false, so the side that has the flag compares smaller.
     */
    public ComparisonChain compareBooleanLast(boolean left, boolean right) {
        return new ComparisonChain(chain.compareTrueFirst(left, right));
    }

    public int result() {
        return chain.result();
    }
}
