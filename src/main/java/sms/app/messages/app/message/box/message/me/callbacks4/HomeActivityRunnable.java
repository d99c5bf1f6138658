/*
 * Wraps seven HomeActivity actions in one Runnable, with the action fixed by an index. Three
 * branches open GuideActivity with an intent first handed to an ActivityLaunchLambda, whose
 * numeric argument differs per branch. Only the first of these also records in prefs that the
 * bubble guide was shown. The other branches call HomeActivity helpers, and the default hides the
 * drawer's scroll-up button.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.content.Intent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

/** Runnable that runs one of HomeActivity's actions, chosen by index. */
public final class HomeActivityRunnable implements Runnable {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.index;
        HomeActivity act = this.activity;
        switch (i) {
            case 0: {
                ActivityLaunchLambda launchLambda = new ActivityLaunchLambda(17);
                Intent intent = new Intent(act, GuideActivity.class);
                // The lambda gets the intent before startActivity, so whatever it sets on the
                // intent is in place when GuideActivity starts.
                launchLambda.invoke(intent);
                act.startActivity(intent, null);
                // The flag is written after the launch call. Only this branch sets
                // isBubbleGuideShown.
                act.getPrefs().putBoolean("isBubbleGuideShown", true);
                break;
            }
            case 1: {
                ActivityLaunchLambda launchLambda = new ActivityLaunchLambda(19);
                Intent intent = new Intent(act, GuideActivity.class);
                launchLambda.invoke(intent);
                act.startActivity(intent, null);
                break;
            }
            case 2:
                HomeActivity.showNoPermissionBanner(act);
                break;
            case 3:
                HomeActivity.playEntryAnimation(act);
                break;
            case 4:
                HomeActivity.resetDoubleBackExit(act);
                break;
            case 5: {
                ActivityLaunchLambda launchLambda = new ActivityLaunchLambda(29);
                Intent intent = new Intent(act, GuideActivity.class);
                launchLambda.invoke(intent);
                act.startActivity(intent, null);
                break;
            }
            default: {
                DrawerBinding binder = HomeActivity.getBinding(act);
                // A null binding means the property was never assigned. The call throws
                // UninitializedPropertyAccessException, so the throw null line is never reached.
                if (binder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binder.drawerContentBinding.ivScrollUp;
                Intrinsics.checkNotNullExpressionValue(view, "ivScrollUp");
                view.setVisibility(View.GONE);
                break;
            }
        }
    }
}
