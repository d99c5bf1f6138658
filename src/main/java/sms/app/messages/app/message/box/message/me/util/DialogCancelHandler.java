/*
 * Adapts a dialog cancel event to a Kotlin callback. The caseIndex fixed at construction chooses
 * how the callback is run: directly, through one of two ad helpers, or after a null check.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.rewardads.RewardAdHelper;
import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final int caseIndex;
    public final Function0 callback;

    public DialogCancelHandler(Function0 function0, int i) {
        this.caseIndex = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cases 0 and 3 invoke the callback unconditionally and throw NullPointerException when it
        // is null. Only the default branch, which handles any index other than 0 to 3, tolerates a
        // null callback.
        switch (this.caseIndex) {
            case 0: {
                Function0 onDialogClose = this.callback;
                onDialogClose.invoke();
                break;
            }
            case 1:
                // The callback is handed on here rather than invoked, so the helper decides
                // whether and when it runs.
                RewardAdHelper.onDevDialogCancel(this.callback);
                break;
            case 2:
                // The callback is likewise passed to the interstitial manager instead of being
                // called directly.
                RewardedInterstitialAdManager.runDismissCallback(this.callback);
                break;
            case 3: {
                Function0 onDialogClose = this.callback;
                onDialogClose.invoke();
                break;
            }
            default: {
                Function0 onDismissed = this.callback;
                if (onDismissed != null) {
                    onDismissed.invoke();
                }
                break;
            }
        }
    }
}
