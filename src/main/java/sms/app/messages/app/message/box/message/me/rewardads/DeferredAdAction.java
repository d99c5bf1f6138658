/*
 * Holds an ad action as a Runnable so it can be executed later, with the meaning of its generic
 * argument slots fixed by kind. Kinds 0 and 1 carry an activity, placement, ad unit id, flag and
 * listener, and run forwards them to the reward ad helper or the rewarded interstitial manager.
 * Kind 2 is set only by the other constructor and cannot be run.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.j;
import com.selrabex.common.utilities.ads.FullScreenLoadAndShowListener;

import java.lang.ref.WeakReference;

import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;

public final class DeferredAdAction implements Runnable {
    /**
     * These untyped slots are cast back in run, so for kinds 0 and 1 a wrong object passed in only
     * shows up as a ClassCastException when run executes.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;
    public final Object arg4;
    public final int kind;

    public DeferredAdAction(WeakReference reference, b ad, j sdk, Context context, boolean flag) {
        this.kind = 2;
        this.arg1 = reference;
        this.arg2 = ad;
        this.arg3 = sdk;
        this.arg4 = context;
        this.flag = flag;
    }

    /**
     * The caller supplies kind. The listener is third in the parameter list but is stored in arg4,
     * and placement and adUnitId go to arg2 and arg3, which matches the casts in run.
     */
    public DeferredAdAction(int kind, Activity activity, FullScreenLoadAndShowListener listener, String placement, String adUnitId, boolean flag) {
        this.kind = kind;
        this.arg1 = activity;
        this.arg2 = placement;
        this.arg3 = adUnitId;
        this.flag = flag;
        this.arg4 = listener;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                RewardAdHelper.showIfLoaded(
                        (Activity) this.arg1,
                        (String) this.arg2,
                        (String) this.arg3,
                        this.flag,
                        (FullScreenLoadAndShowListener) this.arg4
                );
                return;
            case 1:
                RewardedInterstitialAdManager.showRewardAdDialog(
                        (Activity) this.arg1,
                        (String) this.arg2,
                        (String) this.arg3,
                        this.flag,
                        (FullScreenLoadAndShowListener) this.arg4);
                return;
            default:
                // The AppLovin step merged into this class (impl.yp) is not in the served SDK, and
                // nothing in the app builds this kind.
                throw new UnsupportedOperationException("AppLovin deferred step is not available");
        }
    }
}
