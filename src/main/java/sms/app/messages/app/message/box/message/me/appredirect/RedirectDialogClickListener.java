/*
 * Routes a tap on any of the dialog's three buttons to one action on AppRedirectDialog, chosen by
 * the type number given at construction.
 */
package sms.app.messages.app.message.box.message.me.appredirect;

import android.view.View;

import sms.app.messages.app.message.box.message.me.runtime.RuntimeChecks;

public final class RedirectDialogClickListener implements View.OnClickListener {

    // 0: flexible button, 1: immediate button, anything else: cancel button
    public final int type;
    /**
     * The dialog that owns the button; every branch acts on it.
     */
    public final AppRedirectDialog dialog;

    public RedirectDialogClickListener(AppRedirectDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        int i = this.type;
        AppRedirectDialog dialog = this.dialog;

        // 0 opens the target and dismisses, leaving the app running; 1 opens the target and runs
        // the exit callback; any other value only dismisses.
        switch (i) {
            case 0:
                RuntimeChecks.checkNotNullParameter(dialog, "this$0");
                dialog.openRedirectUrl();
                dialog.dismiss();
                break;
            case 1:
                AppRedirectDialog.redirectAndExit(dialog);
                break;
            default:
                RuntimeChecks.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
        }
    }
}
