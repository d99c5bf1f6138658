/*
 * The contract a WebView provider factory meets: it creates per-WebView providers, exposes static
 * helpers and lists the feature names it supports.
 */
package sms.app.messages.app.message.box.message.me.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);
    StaticsBoundaryInterface getStatics();
    String[] getSupportedFeatures();
}
