/*
 * Single-branch comparator: kind 3 casts both arguments to ErrorReportData and defers to its
 * compareTo, so the order is whatever that method defines. Any other kind throws on its first
 * comparison, not at construction.
 */
package sms.app.messages.app.message.box.message.me.sorting;

import java.util.Comparator;

import sms.app.messages.app.message.box.message.me.errorreport.ErrorReportData;

/**
 * Comparators chosen by kind; kind 3 orders saved error reports newest first.
 */
public final class Comparators implements Comparator<Object> {
    private final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return ((ErrorReportData) first).compareTo((ErrorReportData) second);
        }
        throw new IllegalStateException("Unknown comparator kind " + kind);
    }
}
