/*
 * Loads one error report from a JSON file when constructed and keeps its message and timestamp, or
 * null for either one. Callers then use isValid to drop unreadable reports, order the rest newest
 * first, write them back out as JSON, and delete the file after sending.
 */
package sms.app.messages.app.message.box.message.me.errorreport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved error report: its message and time, read from its JSON file.
 */
public final class ErrorReportData implements Comparable<ErrorReportData> {
    private static final String KEY_MESSAGE = "error_message";
    private static final String KEY_TIMESTAMP = "timestamp";

    private final File file;
    private String errorMessage;
    private Long timestamp;

    public ErrorReportData(File file) {
        this.file = file;
        try {
            // Reads the whole file as UTF-8 in one go; a missing file or malformed JSON lands in
            // the catch below.
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            errorMessage = json.optString(KEY_MESSAGE, null);
            // Checking has first gives a report without a time null instead of an exception; a
            // non-numeric value still throws and is caught.
            timestamp = json.has(KEY_TIMESTAMP) ? json.getLong(KEY_TIMESTAMP) : null;
        } catch (IOException | JSONException e) {
            // Any failure resets both fields, so a half-read report is never valid.
            errorMessage = null;
            timestamp = null;
        }
    }

    /** A report counts only when both its message and its time could be read. */
    public boolean isValid() {
        return errorMessage != null && timestamp != null;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /** Deletes the report file once it has been sent. */
    public void clear() {
        file.delete();
    }

    /** Newer reports sort first. */
    @Override
    public int compareTo(ErrorReportData other) {
        // Reports without a time sort after all timed ones. For times 200 and 100, comparing 200
        // against 100 gives 100.compareTo(200) = -1, so 200 comes first.
        if (timestamp == null) {
            return 1;
        }
        if (other.timestamp == null) {
            return -1;
        }
        return other.timestamp.compareTo(timestamp);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_MESSAGE, errorMessage);
            json.put(KEY_TIMESTAMP, timestamp);
        } catch (JSONException e) {
            // Falls back to the text of an empty JSON object if a value is rejected.
            return "{}";
        }
        return json.toString();
    }
}
