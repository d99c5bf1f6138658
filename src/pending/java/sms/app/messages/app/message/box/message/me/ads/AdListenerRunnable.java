/*
 * Delivers an ad show result to a listener on whatever thread runs it, chosen by mode. Mode 0
 * reports no internet through AdModuleController, and any other value reports that the ad was
 * dismissed.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdListenerRunnable implements Runnable {
    public final int mode;
    public final FullScreenShowListener listener;


    public final void run() {
        // Any mode but 0, such as 1 or -1, takes the dismiss branch.
        switch(this.mode) {
            case 0:
                AdModuleController.notifyNoInternet(this.listener);
                break;
            default:
                int flag = AdConstants.DISMISS_FLAG;
                // Throws if the listener is null, so onAdDismissed is never reached with a null
                // listener.
                Intrinsics.checkNotNullParameter(this.listener, "$adShowInterstitialListener");
                this.listener.onAdDismissed();
                break;
        }

    }

    /**
     * The listener is stored as given; a null one fails only when run takes the dismiss branch.
     */
    public AdListenerRunnable(FullScreenShowListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }
}
