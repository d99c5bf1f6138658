/*
 * Sends session state to a page's script through ScriptBridge, one named page method per event.
 * The private call drops an event when the WebView has been collected, so callers need not check
 * readiness first.
 */
package sms.app.messages.app.message.box.message.me.page;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import sms.app.messages.app.message.box.message.me.lifecycle2.ScriptBridge;

/**
 * The page of one tracked session: the WebView that its state changes are sent to. The view is
 * held weakly, so a destroyed page stops receiving calls.
 */
public final class WebPage {
    private final WeakReference<WebView> webView;

    public WebPage(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        return webView.get();
    }

    public final boolean isReady() {
        return webView.get() != null;
    }

    public final void sendVisibility(boolean visible) {
        // Sends the string foregrounded or backgrounded, never the boolean itself.
        call("setState", visible ? "foregrounded" : "backgrounded");
    }

    public final void sendLastActive(Date date) {
        // Each call makes a new formatter because SimpleDateFormat is not thread-safe; Locale.US
        // keeps the digits ASCII, and the quoted Z is literal, which matches the UTC zone set
        // next.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        call("setLastActivity", format.format(date));
    }

    public final void setBrightness(float brightness) {
        call("setScreenBrightness", brightness);
    }

    public final void scheduleUpdate(String viewState, long timestamp) {
        call("setNativeViewHierarchy", viewState, timestamp);
    }

    public final void scheduleAppend(String viewState, long timestamp) {
        call("appendNativeViewHierarchy", viewState, timestamp);
    }

    public final void notifyPrimary(String viewState, long timestamp) {
        // The primary call replaces the page's view hierarchy; the secondary call below appends to
        // it.
        scheduleUpdate(viewState, timestamp);
    }

    public final void notifySecondary(String viewState, long timestamp) {
        scheduleAppend(viewState, timestamp);
    }

    private void call(String method, Object... args) {
        if (isReady()) {
            // When the view is gone nothing is called, so events sent after the page dies are
            // lost, not queued.
            ScriptBridge.getInstance().callPage(getWebView(), method, args);
        }
    }
}
