/*
 * Builds the process-wide WebView provider factory once, when the class first loads. It obtains a
 * reflective handler, wraps it in a boundary-interface proxy and passes that to AdRequestConfig.
 * If the support classes are absent, it uses a fallback factory instead.
 */
package sms.app.messages.app.message.box.message.me.webview;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import sms.app.messages.app.message.box.message.me.providers.AdRequestConfig;
import sms.app.messages.app.message.box.message.me.reflection.AdPreferences;

public abstract class WebViewFactoryHolder {
    /**
     * Assigned exactly once in the static block; every later reader sees the same instance.
     */
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory webViewProviderFactory;
        try {
            InvocationHandler invocationHandler = WebViewFactoryLoader.loadHandler();
            WebViewProviderFactoryBoundaryInterface boundaryInterface = (WebViewProviderFactoryBoundaryInterface) AdPreferences
                    .createProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler);
            webViewProviderFactory = new AdRequestConfig(boundaryInterface, 15);
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        } catch (ClassNotFoundException classNotFoundException) {
            // A missing support class is the one expected failure and switches to the fallback;
            // any other reflection error is rethrown, which makes class initialization itself
            // fail.
            webViewProviderFactory = new FallbackWebViewProviderFactory();
        } catch (NoSuchMethodException noSuchMethodException) {
            throw new RuntimeException(noSuchMethodException);
        }
        factory = webViewProviderFactory;
    }
}
