/*
 * Recreates the activity on the UI thread when built with kind 2 and recreate set. For any other
 * combination invoke does nothing and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.launcher;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background step run after the default-SMS-app choice: kind 2 rebuilds the screen on the main
 * thread (when asked to) so it shows the app's new role.
 */
public final class ScreenLauncher implements Function0<Unit> {
    private final Activity activity;
    private final boolean recreate;
    private final int kind;

    public ScreenLauncher(Activity activity, boolean recreate, int kind) {
        this.activity = activity;
        this.recreate = recreate;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Checked first on the calling thread, so nothing is posted for an activity that is
        // already finishing.
        if (kind == 2 && recreate && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                // Checked again on the UI thread, because the activity may have finished or been
                // destroyed while the runnable waited.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.recreate();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
