/*
 * A feature that counts as supported only when its base check passes and the MULTI_PROCESS flag is
 * enabled. It then reads the setting from the shared factory's statics, after confirming that the
 * framework exposes multi-process support.
 */
package sms.app.messages.app.message.box.message.me.webview;

import sms.app.messages.app.message.box.message.me.CursorExtKt.ProcessFlags;
import sms.app.messages.app.message.box.message.me.features.AdViewUtils;

public final class MultiProcessFeature extends FeatureBase {

    public MultiProcessFeature(String name, String desc, int type) {
        super(name, desc, type);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) return false;
        if (!AdViewUtils.isEnabled("MULTI_PROCESS")) return false;

        int processFlags = ProcessFlags.VALUE;
        if (!FeatureSupport.multiProcess.isSupported()) {
            // Reached only after both earlier checks pass; an unsupported framework is reported as
            // an exception, not as false.
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return WebViewFactoryHolder.factory.getStatics().isMultiProcessEnabled();
    }
}
