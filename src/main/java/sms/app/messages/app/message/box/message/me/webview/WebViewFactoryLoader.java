/*
 * Loads the WebView's support-library glue class through the WebView class loader, without
 * initialising it, and calls its static factory method reflectively. The result is cast to
 * InvocationHandler. Any reflection failure reaches the caller as one of the declared checked
 * exceptions.
 */
package sms.app.messages.app.message.box.message.me.webview;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fetches the provider factory that the installed WebView APK offers to the support library.
 */
public final class WebViewFactoryLoader {
    private WebViewFactoryLoader() {
    }

    public static InvocationHandler loadHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebView.getWebViewClassLoader());
        Method create = glue.getDeclaredMethod("createWebViewProviderFactory");
        // The null receiver works because the method is static.
        return (InvocationHandler) create.invoke(null);
    }
}
