/*
 * Implements the full-screen ad load callbacks with empty bodies, so every load outcome is
 * dropped. Oooo0o gathers the crash report files from the report directory, reads each one as text
 * into a JSON array and sends them under "crash_reports". The callback it passes holds the list of
 * every listed file.
 */
package com.facebook;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import sms.app.messages.app.message.box.message.me.instrument.InstrumentUtility;

import sms.app.messages.app.message.box.message.me.util2.Marker;

/**
 * App listener that R8 moved into this package: a full-screen ad load listener that ignores every
 * result (the caller goes on by itself), and the marker whose presence turns on paywall event
 * logging.
 */
public final class o00000 implements FullScreenLoadListener, Marker {

    @Override
    public void onAdFailToLoad() {
    }

    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdFree() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
    }

    /** Uploads the saved crash reports; the files are deleted once the server accepted them. */
    public static void Oooo0o() {
        if (com.facebook.internal.o0000.OooOo0()) {
            return;
        }
        File dir = InstrumentUtility.getReportDir();
        // A missing directory, or a listFiles failure that returns null, is caught by the empty
        // check below.
        File[] files = dir == null ? null : dir.listFiles(new com.facebook.internal.o00000OO(0));
        if (files == null || files.length == 0) {
            return;
        }
        // Copied into an ArrayList, so the callback gets its own list of every listed file,
        // including any whose read failed below.
        List<File> sent = new ArrayList<>(Arrays.asList(files));
        JSONArray reports = new JSONArray();
        for (File file : sent) {
            try {
                // The whole file becomes one UTF-8 string. A file that cannot be read adds nothing
                // to the array but stays in the sent list.
                reports.put(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                // An unreadable report is left for the next run.
            }
        }
        InstrumentUtility.sendReports("crash_reports", reports, new R7N8DF4OVS(sent, 0));
    }
}
