/*
 * Sits in an OkHttp interceptor chain. With logging off it forwards the request untouched. Once
 * enableLogging has been called, it logs a request line, then a response line with the elapsed
 * milliseconds, or the failure before rethrowing it.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each HTTP call (method, URL, status and time) once logging is enabled; bodies are not
 * logged.
 */
public final class LoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    /**
     * Volatile, so a switch made on one thread is seen by calls running on others; once set, it
     * stays on.
     */
    private volatile boolean enabled;

    public void enableLogging() {
        enabled = true;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!enabled) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        log("--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            // Nanoseconds are converted to whole milliseconds by truncation, so 2,499,999 ns logs
            // as 2ms.
            long tookMs = (System.nanoTime() - start) / 1_000_000L;
            log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
            return response;
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            // The IOException is rethrown unchanged, so callers still see the failure after it is
            // logged.
            throw e;
        }
    }

    private static void log(String message) {
        // Log.d can throw a RuntimeException where Android's Log is not available, such as plain
        // JVM unit tests; the message then goes to standard output.
        try {
            Log.d(TAG, message);
        } catch (RuntimeException e) {
            System.out.println(TAG + ": " + message);
        }
    }
}
