/*
 * When invoked with enabled true, clears the banner slot set by BannerAdManager.setAdViewExtra and
 * returns Unit; both switch branches act the same, so the action code does not change the result,
 * and with enabled false invocation does nothing.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import sms.app.messages.app.message.box.message.me.banner.BannerAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUpdateCallback implements Function0 {
    public final boolean enabled;
    public final int action;

    public ViewUpdateCallback(boolean z, int i) {
        this.action = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        int i = action;
        boolean z = enabled;
        switch (i) {
            case 0:
                if (z) {
                    BannerAdManager.setAdViewExtra(null);
                }
                return Unit.INSTANCE;
            default:
                if (z) {
                    BannerAdManager.setAdViewExtra(null);
                }
                return Unit.INSTANCE;
        }
    }
}
