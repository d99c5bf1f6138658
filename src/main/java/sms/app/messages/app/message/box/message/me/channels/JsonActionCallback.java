/*
 * OkHttp callback that reads a JSON reply, pulls a token from it and hands the token to a handler
 * on the activity's UI thread. onResponse reads the whole body as a string, rejects non-2xx codes,
 * then uses tokenOf to pull the token out. onFailure and every rejected reply only write to the
 * log, so the handler runs only for a successful reply that carries a token.
 */
package sms.app.messages.app.message.box.message.me.channels;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Handles the JSON reply of a server call, picked by kind. Kind 11 is the device registration
 * made before a rating is submitted: a reply with status true and a non-empty "token" hands the
 * token to the handler on the activity's main thread; any other reply or a failure is logged.
 */
public final class JsonActionCallback implements Callback {
    private static final String TAG = "JsonActionCallback";

    public final int kind;
    private final Activity activity;
    private final Function1<Object, ?> handler;

    @SuppressWarnings("unchecked")
    public JsonActionCallback(int kind, Activity activity, Function1 handler) {
        this.kind = kind;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(TAG, "request failed: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // try-with-resources closes the body on every path, including the early returns.
        try (ResponseBody body = response.body()) {
            // The body is read before the status code is checked, so error replies are read and
            // closed too.
            String text = body != null ? body.string() : "";
            if (!response.isSuccessful()) {
                Log.e(TAG, "request failed: HTTP " + response.code());
                return;
            }
            String token = tokenOf(text);
            if (token.isEmpty()) {
                Log.e(TAG, "no token in reply");
                return;
            }
            // OkHttp delivers onResponse on a background thread, hence the hop to the UI thread
            // before calling the handler.
            activity.runOnUiThread(() -> handler.invoke(token));
        }
    }

    private static String tokenOf(String text) {
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                return "";
            }
            JsonObject json = parsed.getAsJsonObject();
            // E.g. {"status":true,"token":"abc"} yields "abc", while {"status":false,...} or a
            // reply with no status yields "".
            boolean ok = json.has("status") && json.get("status").isJsonPrimitive() && json.get("status").getAsBoolean();
            JsonElement token = json.get("token");
            return ok && token != null && token.isJsonPrimitive() ? token.getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
