/*
 * Builds a guarded JavaScript call and evaluates it in the WebView. Off the main thread it posts
 * through a main-looper handler. The script's result is discarded.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls a function of a page's script with the given arguments, on the main thread.
 */
public final class ScriptBridge {
    private static final ScriptBridge instance = new ScriptBridge();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ScriptBridge getInstance() {
        return instance;
    }

    public final void callPage(WebView webView, String method, Object... args) {
        // A null view is ignored and nothing is evaluated.
        if (webView == null) {
            return;
        }
        // The typeof guard turns the call into a no-op when the page defines no such function.
        StringBuilder script = new StringBuilder("if (typeof window.").append(method)
                .append(" === 'function') { window.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            // Strings are JSON-quoted so quotes and backslashes survive, and other values use
            // String.valueOf; for example, method m with args 3 and "a" yields window.m(3,"a").
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        script.append("); }");
        String js = script.toString();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(js, null);
        } else {
            mainHandler.post(() -> webView.evaluateJavascript(js, null));
        }
    }
}
