/*
 * Thin static wrappers over platform WebView and TracingController calls. Callers pass the
 * controller in rather than each helper fetching it. getTracingController supplies the
 * process-wide instance that the other tracing helpers act on.
 */
package sms.app.messages.app.message.box.message.me.webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.CursorExtKt.TracingOptions;
import sms.app.messages.app.message.box.message.me.tracing.TracingHelper;

public abstract class WebViewUtils {

    public static void setDataDirectorySuffix(@NonNull String str) {
        // The platform requires this before any WebView is created in the process; calling it
        // later throws IllegalStateException.
        WebView.setDataDirectorySuffix(str);
    }


    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static void startTracing(@NonNull TracingController tracingController, @NonNull TracingOptions chromiumTracingOptions) {
        TracingHelper.enableTracing();
        throw null;
    }

    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        // Returns false when tracing was not active; the trace data is written to outputStream
        // through the given executor.
        return tracingController.stop(outputStream, executor);
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        // Returns the looper of the thread the given WebView was created on.
        return webView.getWebViewLooper();
    }
}
