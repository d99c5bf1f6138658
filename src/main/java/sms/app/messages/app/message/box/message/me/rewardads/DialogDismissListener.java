/*
 * Dismiss handler that passes its stored action to RewardAdHelper when kind is 0 and to
 * RewardedInterstitialAdManager for any other kind.
 */
package sms.app.messages.app.message.box.message.me.rewardads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;
    public final int kind;

    /**
     * The field is typed as Function0, but only an AdLoadOrShowAction can be passed in here.
     */
    public DialogDismissListener(AdLoadOrShowAction adLoadOrShowAction, int kind) {
        this.kind = kind;
        this.action = adLoadOrShowAction;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                RewardAdHelper.runDismissCallbackOnce(this.action);
                return;
            default:
                RewardedInterstitialAdManager.runDismissCallback(this.action);
                return;
        }
    }
}
