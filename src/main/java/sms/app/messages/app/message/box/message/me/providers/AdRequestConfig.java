/*
 * Adapts a WebView factory object from another class loader to this app's WebViewProviderFactory.
 * Each call casts target to the boundary factory interface and forwards to it. Handler results are
 * wrapped through AdPreferences.createProxy so callers get typed boundary objects. target must
 * implement WebViewProviderFactoryBoundaryInterface, or every call throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.providers;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import sms.app.messages.app.message.box.message.me.reflection.AdPreferences;
import sms.app.messages.app.message.box.message.me.webview.WebViewProviderFactory;

/**
 * Adapter picked by its case id; case 15 is the WebView provider factory that forwards to the
 * factory of the WebView APK.
 */
public final class AdRequestConfig implements WebViewProviderFactory {
    private final Object target;
    private final int caseId;

    public AdRequestConfig(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns a bare InvocationHandler. The proxy presents it as
        // WebViewProviderBoundaryInterface, so each method call on the result goes to that
        // handler.
        return (WebViewProviderBoundaryInterface) AdPreferences.createProxy(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) AdPreferences.createProxy(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // Feature names are plain strings that both class loaders share, so they are returned
        // without a proxy.
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }
}
