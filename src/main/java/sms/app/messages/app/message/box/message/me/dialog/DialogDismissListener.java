/*
 * Reacts to a dialog being dismissed on behalf of GuideActivity. Mode 0 posts a DefaultSmsIntent
 * on the default event bus and then finishes the activity, while any other mode only finishes it.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.actions.DefaultSmsIntent;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final GuideActivity activity;

    public DialogDismissListener(GuideActivity guideActivity, int mode) {
        this.mode = mode;
        this.activity = guideActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                // The event is posted before finish() is requested, so the post happens while this
                // listener still holds a running activity.
                EventBus.getDefault().post(new DefaultSmsIntent());
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
