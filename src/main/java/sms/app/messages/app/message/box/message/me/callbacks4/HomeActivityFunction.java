/*
 * Packs one of twenty HomeActivity callbacks into a single Kotlin Function0, so a caller passes an
 * activity and an index and the branch is chosen only when invoke runs. Some branches start a
 * coroutine on one of two Dispatchers scopes and return Unit. Others return whatever the
 * HomeActivity static helper returns, and case 5 returns a new MessageChangeObserver instead. Both
 * fields are final, so one instance always runs the same branch.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.observer2.MessageChangeObserver;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

/** Function0 that runs one of HomeActivity's callbacks, chosen by index. */
public final class HomeActivityFunction implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 18 each have a case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int index;
    public final HomeActivity activity;

    public HomeActivityFunction(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        HomeActivity a = this.activity;
        // Cases 3, 11, 16 and 17 do the same thing: they log rateus_dialog_exit and then call
        // closeApp. Case 14 differs only in logging exit_dialog_exit.
        switch (i) {
            case 0: return HomeActivity.markExitAdLoaded(a);
            case 1:
                CoroutineLauncher.launch(Dispatchers.primaryScope(), null, new ContactLoadCoroutine(a, null), 3);
                return Unit.INSTANCE;
            case 2:
                CoroutineLauncher.launch(Dispatchers.primaryScope(), null, new ContactRefreshCoroutine(a, null), 3);
                return Unit.INSTANCE;
            case 3:
                Analytics.logEvent(null, "rateus_dialog_exit");
                a.closeApp();
                return Unit.INSTANCE;
            case 4:
                CoroutineLauncher.launch(Dispatchers.secondaryScope(), null, new HomeShimmerCoroutine(a, null), 3);
                return Unit.INSTANCE;
            case 5:
                // The observer is given a Handler on the main looper, so anything it posts through
                // that Handler runs on the UI thread, whatever thread invoke is called on.
                return new MessageChangeObserver(new Handler(Looper.getMainLooper()),
                        a.getObserverSource(), a.getObserverOptions().getValue());
            case 6: return HomeActivity.setupHomeScreen(a);
            case 7: return HomeActivity.openWifiSettings(a);
            case 8: return HomeActivity.openInternetSettings(a);
            case 9: return HomeActivity.hideAdsLayout(a);
            case 10: return HomeActivity.showAdsLayout(a);
            case 11:
                Analytics.logEvent(null, "rateus_dialog_exit");
                a.closeApp();
                return Unit.INSTANCE;
            case 12:
                CoroutineLauncher.launch(Dispatchers.secondaryScope(), null, new ShimmerHideCoroutine(a, null), 3);
                return Unit.INSTANCE;
            case 13:
                a.onDialogClosed();
                return Unit.INSTANCE;
            case 14:
                Analytics.logEvent(null, "exit_dialog_exit");
                a.closeApp();
                return Unit.INSTANCE;
            case 15: return HomeActivity.updateConversationItems(a);
            case 16:
                Analytics.logEvent(null, "rateus_dialog_exit");
                a.closeApp();
                return Unit.INSTANCE;
            case 17:
                Analytics.logEvent(null, "rateus_dialog_exit");
                a.closeApp();
                return Unit.INSTANCE;
            case 18:
                CoroutineLauncher.launch(Dispatchers.primaryScope(), null, new HomeSyncCoroutine(a, null), 3);
                return Unit.INSTANCE;
            default:
                // Index 19, or any value not matched above, starts ContactRefreshCoroutine2 on the
                // primary scope.
                CoroutineLauncher.launch(Dispatchers.primaryScope(), null, new ContactRefreshCoroutine2(a, null), 3);
                return Unit.INSTANCE;
        }
    }
}
