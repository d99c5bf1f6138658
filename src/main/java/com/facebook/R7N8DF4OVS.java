/*
 * Upload callback that does nothing on failure. On success it walks its report list and disposes
 * of every entry, so entries stay in place until an upload succeeds.
 */
package com.facebook;

import java.util.List;

import sms.app.messages.app.message.box.message.me.errorreport.ErrorReportData;
import sms.app.messages.app.message.box.message.me.instrument.InstrumentUtility;

/**
 * Upload callbacks chosen by kind: once the reports were accepted, their files are deleted (kind 4
 * error reports; any other kind crash report files).
 */
public final class R7N8DF4OVS implements InstrumentUtility.ReportCallback {
    private final List reports;
    private final int kind;

    public R7N8DF4OVS(List reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean success) {
        if (!success) {
            return;
        }
        for (Object report : reports) {
            // Kind 4 entries must be ErrorReportData and all other kinds File. A mismatch throws
            // ClassCastException part way through, after the earlier entries have already been
            // disposed of.
            if (kind == 4) {
                ((ErrorReportData) report).clear();
            } else {
                ((java.io.File) report).delete();
            }
        }
    }
}
