/*
 * The feature names reported by the shared factory, held as a set and filled once when the class
 * loads.
 */
package sms.app.messages.app.message.box.message.me.webview;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatures {

    public static final HashSet<String> supportedFeatures = new HashSet<String>(
            Arrays.asList(WebViewFactoryHolder.factory.getSupportedFeatures()));
}
