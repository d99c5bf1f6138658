/*
 * File name filter whose prefix depends on kind: 4 picks ERROR_REPORT_PREFIX, any other kind
 * CRASH_REPORT_PREFIX.
 */
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

import sms.app.messages.app.message.box.message.me.instrument.InstrumentUtility;

/**
 * File filters chosen by kind: kind 4 accepts saved error reports, any other kind saved crash
 * reports.
 */
public final class o00000OO implements FilenameFilter {
    private final int kind;

    public o00000OO(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix = kind == 4 ? InstrumentUtility.ERROR_REPORT_PREFIX : InstrumentUtility.CRASH_REPORT_PREFIX;
        // The whole name must match. Example: the prefix followed by "1234.json" passes, while the
        // prefix followed by ".json" fails, because at least one digit is required.
        return name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
