/*
 * No-argument Kotlin callback whose behavior is fixed by an index at construction, so one class
 * serves several callbacks. invoke() returns one of four static DefaultSimActivity getters for
 * indexes 0 to 3. Any other index finishes the activity and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

public final class DefaultSimDismissListener implements Function0 {

    /**
     * Selects the branch in invoke(); only 0, 1, 2 and 3 reach a getter.
     */
    public final int index;
    public final DefaultSimActivity activity;

    public DefaultSimDismissListener(DefaultSimActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DefaultSimActivity defaultSimActivity = this.activity;
        switch (i) {
            case 0:
                return DefaultSimActivity.getSimOption0(defaultSimActivity);
            case 1:
                return DefaultSimActivity.getSimOption1(defaultSimActivity);
            case 2:
                return DefaultSimActivity.getSimOption2(defaultSimActivity);
            case 3:
                return DefaultSimActivity.getSimOption3(defaultSimActivity);
            // Reached for any index outside 0..3, such as 4 or -1; a null activity throws here
            // before finish() runs.
            default:
                Intrinsics.checkNotNullParameter(defaultSimActivity, "this$0");
                defaultSimActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
