/*
 * Kotlin Function0 that lets one class serve as three BlockingActivity callbacks, selected by the
 * type given at construction. Type 0 runs confirmAction, type 1 runs cancelAction, and any other
 * value leaves the blocking screen.
 */
package sms.app.messages.app.message.box.message.me.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class BlockingAction implements Function0 {
    public final int type;
    public final BlockingActivity activity;

    public BlockingAction(BlockingActivity blockingActivity, int i) {
        this.type = i;
        this.activity = blockingActivity;
    }

    @Override
    public final Object invoke() {
        BlockingActivity blockingActivity = this.activity;
        switch (this.type) {
            case 0:
                return BlockingActivity.confirmAction(blockingActivity);
            case 1:
                return BlockingActivity.cancelAction(blockingActivity);
            default:
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                // If HomeActivity is already running, finishing this activity is enough to return
                // to it. Otherwise a new HomeActivity is started and this activity is not
                // finished.
                if (ActivityNavigator.isHomeActivityRunning(blockingActivity)) {
                    blockingActivity.finish();
                } else {
                    blockingActivity.startActivity(new Intent(blockingActivity, HomeActivity.class), null);
                }
                // Both branches return Unit.INSTANCE, so for example type 2 always yields Unit
                // whichever branch ran.
                return Unit.INSTANCE;
        }
    }
}
