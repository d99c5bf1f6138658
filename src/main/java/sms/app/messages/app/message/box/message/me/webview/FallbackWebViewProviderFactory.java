/*
 * Stands in for a provider factory when none is offered. It reports an empty feature list and
 * throws UnsupportedOperationException from both factory methods, so any use beyond the feature
 * query fails at once.
 */
package sms.app.messages.app.message.box.message.me.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The provider factory used when the WebView APK offers none: it supports no feature.
 */
public final class FallbackWebViewProviderFactory implements WebViewProviderFactory {
    /**
     * One shared array is returned on every call; being empty, it has no element a caller could
     * change.
     */
    private static final String[] NO_FEATURES = new String[0];

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("The installed WebView offers no support library features");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("The installed WebView offers no support library features");
    }

    @Override
    public String[] getSupportedFeatures() {
        return NO_FEATURES;
    }
}
