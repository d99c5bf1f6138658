/*
 * Routes a view click to one of the home activity's actions, chosen by an integer fixed when the
 * listener is built, so one class can serve many buttons. Most variants delegate to a static
 * HomeActivity handler named after the number. A few run inline: caller setup, the paywall from
 * the drawer, the game zone and language settings. The activity reference is held for the
 * listener's lifetime and is checked for null only in the inline cases.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

/** Dispatches a click to the HomeActivity handler selected by the variant. */
public final class HomeClickListener2 implements View.OnClickListener {
    /**
     * Chooses the action in onClick; values 0 through 28 have dedicated cases, and anything else,
     * including negatives, goes to the default handler.
     */
    public final int variant;
    /**
     * Passed to every handler; the inline cases throw if it is null.
     */
    public final HomeActivity activity;

    public HomeClickListener2(HomeActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        HomeActivity activity = this.activity;
        // Each case returns right after its action, so no case falls through into the next.
        switch (this.variant) {
            case 0:
                // For example, a listener built as new HomeClickListener2(activity, 0) calls
                // onClickVariant0 with that activity and returns.
                HomeActivity.onClickVariant0(activity);
                return;
            case 1:
                HomeActivity.onClickVariant1(activity);
                return;
            case 2:
                HomeActivity.onClickVariant2(activity);
                return;
            case 3:
                HomeActivity.onClickVariant3(activity);
                return;
            case 4:
                HomeActivity.onClickVariant4(activity);
                return;
            case 5:
                HomeActivity.onClickVariant5(activity);
                return;
            case 6:
                HomeActivity.onClickVariant6(activity);
                return;
            case 7:
                HomeActivity.onClickVariant7(activity);
                return;
            case 8:
                HomeActivity.onClickVariant8(activity);
                return;
            case 9:
                HomeActivity.onClickVariant9(activity);
                return;
            case 10:
                HomeActivity.onClickVariant10(activity);
                return;
            case 11:
                HomeActivity.onClickVariant11(activity);
                return;
            case 12:
                HomeActivity.onClickVariant12(activity);
                return;
            case 13:
                HomeActivity.onClickVariant13(activity);
                return;
            case 14:
                HomeActivity.onClickVariant14(activity);
                return;
            case 15:
                // Variants 15, 16, 17 and 18 all run the same caller-setup handler, so buttons
                // built with any of them behave alike.
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleCallerSetupClick();
                return;
            case 16:
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleCallerSetupClick();
                return;
            case 17:
                ConversationInfoCompanion conversationInfoCompanion3 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleCallerSetupClick();
                return;
            case 18:
                ConversationInfoCompanion conversationInfoCompanion4 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleCallerSetupClick();
                return;
            case 19:
                ConversationInfoCompanion conversationInfoCompanion5 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Variants 19 and 20 are identical: the analytics event is logged before the
                // paywall opens, the drawer is closed after that, and the slide animations are set
                // last.
                Analytics.logEvent(null, "drawer_go_pro");
                // The paywall gets the drawer-top source string, false as its third argument and
                // HomeActivity.class as its last.
                ActivityNavigator.openPaywall(activity, "home_drawer_top", false, HomeActivity.class);
                activity.closeDrawer();
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            case 20:
                ConversationInfoCompanion conversationInfoCompanion6 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent(null, "drawer_go_pro");
                ActivityNavigator.openPaywall(activity, "home_drawer_top", false, HomeActivity.class);
                activity.closeDrawer();
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            case 21:
                HomeActivity.onClickVariant21(activity);
                return;
            case 22:
                HomeActivity.onClickVariant22(activity);
                return;
            case 23:
                ConversationInfoCompanion conversationInfoCompanion7 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Variant 23 only opens the game zone and logs nothing.
                activity.openGameZone();
                return;
            case 24:
                ConversationInfoCompanion conversationInfoCompanion8 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For variant 24 the event is logged first, and then the language settings are
                // opened from this activity.
                Analytics.logEvent(null, "home_top_app_lang");
                ActivityNavigator.openLanguageSettings(activity);
                return;
            case 25:
                HomeActivity.onClickVariant25(activity);
                return;
            case 26:
                HomeActivity.onClickVariant26(activity);
                return;
            case 27:
                HomeActivity.onClickVariant27(activity);
                return;
            case 28:
                HomeActivity.onClickVariant28(activity);
                return;
            // Any variant not matched above, such as 29 or -1, lands here rather than being
            // ignored.
            default:
                HomeActivity.onClickVariantDefault(activity);
                return;
        }
    }
}
