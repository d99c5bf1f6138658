/*
 * Stores crash and error reports as JSON files in the app's cache folder and uploads them in
 * batches. writeReport finds the folder through getReportDir. sendReports posts to the base URL
 * from the messages.server.baseUrl system property on a daemon thread, then reports success or
 * failure through ReportCallback. Without that property, or with an empty batch, nothing is sent
 * and the callback hears false right away.
 */
package sms.app.messages.app.message.box.message.me.instrument;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Report files kept on the device (crash and error logs) and their upload. Uploads go to the
 * server named by the {@code messages.server.baseUrl} setting; without it, reports stay on the
 * device.
 */
public final class InstrumentUtility {
    public static final String CRASH_REPORT_PREFIX = "crash_log_";
    public static final String ERROR_REPORT_PREFIX = "error_log_";
    private static final String REPORT_DIR = "instrument";

    private InstrumentUtility() {
    }

    /** Called with whether an upload was accepted. */
    public interface ReportCallback {
        void onCompleted(boolean success);
    }

    /** The folder reports are kept in, or null when there is no application context. */
    public static File getReportDir() {
        Context context = com.facebook.o000oOoO.R7N8DF4OVS();
        if (context == null) {
            return null;
        }
        // The folder lives under the cache dir, whose files the system may delete when storage
        // runs low. When mkdirs fails, the method returns null instead of a folder.
        File dir = new File(context.getCacheDir(), REPORT_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** Writes one report as a JSON file named prefix + timestamp; returns the file or null. */
    public static File writeReport(String prefix, JSONObject report) {
        File dir = getReportDir();
        if (dir == null) {
            return null;
        }
        // The file name is the prefix, then the current time in milliseconds, then .json. For
        // example, crash_log_ at 1234 ms gives crash_log_1234.json. A second report with the same
        // prefix in the same millisecond overwrites that file.
        File file = new File(dir, prefix + System.currentTimeMillis() + ".json");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Uploads the reports of one kind on a background thread and tells the callback whether the
     * server accepted them.
     */
    public static void sendReports(final String kind, final JSONArray reports, final ReportCallback callback) {
        final String baseUrl = System.getProperty("messages.server.baseUrl");
        // In this early exit the callback runs on the caller's thread. In every other case it runs
        // on the sender thread.
        if (baseUrl == null || baseUrl.isEmpty() || reports.length() == 0) {
            callback.onCompleted(false);
            return;
        }
        Thread sender = new Thread(() -> {
            boolean success = false;
            HttpURLConnection connection = null;
            try {
                JSONObject body = new JSONObject();
                // The reports array is stored as a single string value under the kind key, not as
                // a nested JSON array.
                body.put(kind, reports.toString());
                connection = (HttpURLConnection) new URL(baseUrl + "/instruments").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Only a 2xx status counts as accepted. A redirect, an error status or any thrown
                // exception gives false.
                success = code >= 200 && code < 300;
            } catch (Exception e) {
                success = false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // The callback runs after the connection is closed, and it runs exactly once on every
            // path.
            callback.onCompleted(success);
        }, "report-sender");
        // As a daemon thread, the sender does not keep the process alive while it waits on the
        // network.
        sender.setDaemon(true);
        sender.start();
    }
}
