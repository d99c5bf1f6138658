/*
 * Click listener that sends a view click to one of two static handlers on BlockingActivity, chosen
 * by the type passed in.
 */
package sms.app.messages.app.message.box.message.me.activity;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public final class BlockingClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs
    public final int type;
    public final BlockingActivity activity;

    public BlockingClickListener(BlockingActivity blockingActivity, int i) {
        this.type = i;
        this.activity = blockingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BlockingActivity.onPrimaryAction(this.activity);
                return;
            // Every value other than 0 lands here, so types 1 and 5 both run onSecondaryAction.
            default:
                BlockingActivity.onSecondaryAction(this.activity);
                return;
        }
    }
}
