/*
 * No-argument Kotlin callback whose behavior is fixed by an index at construction. invoke()
 * returns one of four static SwipeSettingsActivity getters for indexes 0 to 3. Any other index
 * finishes the activity and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class SwipeDismissListener implements Function0 {

    /**
     * Selects the branch in invoke(); only 0, 1, 2 and 3 reach a getter.
     */
    public final int index;
    public final SwipeSettingsActivity activity;

    public SwipeDismissListener(SwipeSettingsActivity swipeSettingsActivity, int i) {
        this.index = i;
        this.activity = swipeSettingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SwipeSettingsActivity swipeSettingsActivity = this.activity;
        switch (i) {
            case 0:
                return SwipeSettingsActivity.getSwipeOption0(swipeSettingsActivity);
            case 1:
                return SwipeSettingsActivity.getSwipeOption1(swipeSettingsActivity);
            case 2:
                return SwipeSettingsActivity.getSwipeOption2(swipeSettingsActivity);
            case 3:
                return SwipeSettingsActivity.getSwipeOption3(swipeSettingsActivity);
            // Reached for any index outside 0..3, such as 4 or -1; a null activity throws here
            // before finish() runs.
            default:
                Intrinsics.checkNotNullParameter(swipeSettingsActivity, "this$0");
                swipeSettingsActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
