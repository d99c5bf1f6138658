/*
 * Holds the home screen's shared companion and the networking behind rating and feedback
 * submissions. INSTANCE is built when the class loads, so ensureInitialized, prepareInterstitial,
 * initialize and reset all return that one object; calling any of them forces the class to load.
 * postJson and submit share jsonPost to build the request. submit adds the token and routes the
 * OkHttp outcome through finish onto the UI thread. Two static volatile flags track home-screen
 * sync and the set-as-default reminder.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import com.google.gson.JsonObject;

import android.app.Activity;
import android.app.Dialog;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Companion object of the home screen: the holder of its launch keys. There is one shared
 * instance; other owners make their own, told apart by kind.
 */
public final class ConversationInfoCompanion {
    /**
     * Class initialization runs once and is thread-safe under the JVM, so the getters return this
     * object without locking.
     */
    private static final ConversationInfoCompanion INSTANCE = new ConversationInfoCompanion();

    /**
     * Static, so every instance of every kind reads the same flag. volatile makes one thread's
     * write visible to the others.
     */
    private static volatile boolean syncInProgress;

    public final int kind;

    public ConversationInfoCompanion() {
        this(0, 0);
    }

    /** The second argument is a constructor marker and carries no value. */
    public ConversationInfoCompanion(int kind, int marker) {
        this.kind = kind;
    }

    public static ConversationInfoCompanion getInstance() {
        return INSTANCE;
    }

    /** Makes sure the shared instance exists before a screen change that may need it. */
    public static ConversationInfoCompanion ensureInitialized() {
        return INSTANCE;
    }

    /** Makes sure the shared instance exists before an interstitial is shown from the screen. */
    public static ConversationInfoCompanion prepareInterstitial() {
        return INSTANCE;
    }

    /** Same as ensureInitialized. */
    public static ConversationInfoCompanion initialize() {
        return INSTANCE;
    }

    /** Same as ensureInitialized, before the update check starts again. */
    public static ConversationInfoCompanion reset() {
        return INSTANCE;
    }

    /**
     * Posts the JSON object to the URL in the background, with the API key in the "x-api-key"
     * header; the outcome goes to the callback.
     */
    public static void postJson(JsonObject json, String url, String apiKey, Callback callback) {
        // Builds a new OkHttpClient for each call. enqueue returns at once, and the callback runs
        // on an OkHttp worker thread, not the caller's.
        new OkHttpClient().newCall(jsonPost(json, url, apiKey).build()).enqueue(callback);
    }

    /** A POST of the JSON object to the URL with the API key in the "x-api-key" header. */
    private static Request.Builder jsonPost(JsonObject json, String url, String apiKey) {
        // The body is the JSON text sent as UTF-8. The builder is returned unbuilt so submit can
        // add a header first.
        return new Request.Builder()
                .url(url)
                .header("x-api-key", apiKey)
                .post(RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8")));
    }

    /**
     * Submits a rating or feedback form: posts the JSON to the URL with the API key and the user's
     * feedback token (header "Authorization"). On the screen's thread the dialog is then dismissed
     * (when dismissDialog is set) and onSuccess or onFailure runs.
     */
    public static void submit(Activity activity, JsonObject json, String token, String url, String apiKey, Dialog dialog,
            boolean dismissDialog, Function0<?> onFailure, Function0<?> onSuccess) {
        // The token goes into Authorization exactly as given; no scheme prefix is added here.
        Request request = jsonPost(json, url, apiKey).header("Authorization", token).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(activity, dialog, dismissDialog, onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful holds only for status 200 to 299, so a 4xx or 5xx reply reaches
                // onFailure just as a network error does.
                boolean ok = response.isSuccessful();
                // The body is never read, so closing it here frees the connection before the UI
                // callback runs.
                response.close();
                finish(activity, dialog, dismissDialog, ok ? onSuccess : onFailure);
            }
        });
    }

    private static void finish(Activity activity, Dialog dialog, boolean dismissDialog, Function0<?> callback) {
        activity.runOnUiThread(() -> {
            // Short-circuit evaluation means the dialog is never touched when dismissDialog is
            // false, so it may then be null. The isShowing check skips a dialog that is already
            // gone.
            if (dismissDialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Runs after the dismissal and on the UI thread, so the callback may update views.
            callback.invoke();
        });
    }

    /** True while the home screen is syncing messages and contacts. */
    public boolean isSyncInProgress() {
        return syncInProgress;
    }

    public static void setSyncInProgress(boolean inProgress) {
        syncInProgress = inProgress;
    }

    /**
     * Starts true in each process. In this class only clear writes it, and nothing sets it back to
     * true.
     */
    private static volatile boolean setAsDefaultReminderPending = true;

    /** Forgets the pending reminder to set the app as default (the app is default now). */
    public static void clear() {
        setAsDefaultReminderPending = false;
    }

    public static boolean isSetAsDefaultReminderPending() {
        return setAsDefaultReminderPending;
    }
}
