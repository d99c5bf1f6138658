/*
 * Routes a view click to one of many handlers, chosen by an integer mode fixed at construction, so
 * one listener class can serve dialogs, activities, adapters and views alike. The constructor
 * stores a target whose runtime type must agree with the mode. onClick casts that target and then
 * calls a static helper, an instance method or a stored Kotlin function on it. Modes 0 to 19 each
 * have their own case, and any other value treats the target as an Activity and opens a paywall. A
 * target of the wrong type is only caught when the click happens, as a ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.click;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.internal.o000Oo0;
import com.facebook.login.DeviceAuthDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.controls.ControlMenu;
import sms.app.messages.app.message.box.message.me.controls.ControlPopup;
import sms.app.messages.app.message.box.message.me.controls.ControlPanel;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.views.ContactChipView;
import sms.app.messages.app.message.box.message.me.actions.ActionTarget;
import sms.app.messages.app.message.box.message.me.clicks.HomeFilterDialog;
import sms.app.messages.app.message.box.message.me.internet.InternetDialog;
import sms.app.messages.app.message.box.message.me.numberlist.NumberListAdapter;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.callui.IncomingCallFragment;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

/**
 * Click listener that forwards the click to one of several targets, selected by mode.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; it is final, so an instance always takes the same
     * branch.
     */
    public final int mode;
    /**
     * Only the cast in the chosen case checks this object's type, so it must match mode or the
     * click throws.
     */
    public final Object target;

    /**
     * Arguments come as target then mode, the reverse of how the fields are assigned.
     */
    public ClickHandler(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int m = mode;
        Object t = target;
        // Cases are not in numeric order; every listed case returns, and default is last, so
        // nothing falls through.
        switch (m) { 
            case 3: {
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) t;
                int i = DeviceAuthDialog.OooOo0;
                // Throws before OyIbF7L6XB runs if the stored dialog is null, with the
                // captured-receiver label in the message.
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.OyIbF7L6XB();
                return;
            }
            case 2: {
                o000Oo0 dialog = (o000Oo0) t;
                int i = o000Oo0.OooOo0;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Mode 2 cancels the o000Oo0 dialog held as target.
                dialog.cancel();
                return;
            }
            case 1: {
                // Mode 1 passes the fragment to a static helper instead of calling a method on it.
                IncomingCallFragment.onCallClick((IncomingCallFragment) t);
                return;
            }
            // Mode 0 hands the click straight to the MaxNativeAd held as target.
            case 0: {
                ((MaxNativeAd) t).performClick();
                return;
            }
            case 13: {
                ConversationInfoActivity.onConversationInfoClick((ConversationInfoActivity) t);
                return;
            }
            case 14: {
                HomeFilterDialog.onFilterClick((HomeFilterDialog) t);
                return;
            }
            case 15: {
                ScheduleActivity.onScheduleClick((ScheduleActivity) t);
                return;
            }
            case 12: {
                NumberListAdapter.notifyNumberClick((NumberListAdapter) t);
                return;
            }
            case 16: {
                DefaultSimActivity.onDefaultSimClick((DefaultSimActivity) t);
                return;
            }
            case 17: {
                WidgetActivity.onWidgetClick((WidgetActivity) t);
                return;
            }
            case 18: {
                SetAsDefaultScreenActivity.onSetAsDefaultClick((SetAsDefaultScreenActivity) t);
                return;
            }
            case 19: {
                StarredActivity.onStarredClick((StarredActivity) t);
                return;
            }
            case 4: {
                ControlPanel.onPanelClick((ControlPanel) t);
                return;
            }
            case 5: {
                ((ControlPopup) t).onPopupClick();
                return;
            }
            case 6: {
                ControlMenu.onMenuClick((ControlMenu) t);
                return;
            }
            case 7: {
                // Mode 7 stores a no-argument Kotlin function, so the clicked view is not passed
                // on.
                Function0 onActionClick = (Function0) t;
                int i = MessageBaseActivity.defaultValue;
                Intrinsics.checkNotNullParameter(onActionClick, "$onActionClick");
                onActionClick.invoke();
                return;
            }
            case 8: {
                ContactChipView chipView = (ContactChipView) t;
                int i = ContactChipView.$stable;
                Intrinsics.checkNotNullParameter(chipView, "this$0");
                // Mode 8 hides the chip held as target with an animation rather than acting on the
                // clicked view.
                chipView.hideWithAnimation();
                return;
            }
            case 9: {
                Function1 clickAction = (Function1) t;
                int i = ContactChipView.$stable;
                Intrinsics.checkNotNullParameter(clickAction, "$tmp0");
                // Unlike mode 7, this passes the clicked view to the stored one-argument function.
                clickAction.invoke(view);
                return;
            }
            case 10: {
                InternetDialog.onDialogClick((InternetDialog) t);
                return;
            }
            case 11: {
                ActionTarget.onTargetClick((ActionTarget) t);
                return;
            }
            default: {
                // Any mode outside 0 to 19, for example 20 or -1, reaches this cast, so the target
                // must then be an Activity.
                Activity activity = (Activity) t;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The tag is the activity's screen name plus "_custom_ad"; a screen name of "home"
                // would give "home_custom_ad". False and HomeActivity.class are passed through
                // unchanged.
                ActivityNavigator.openPaywall(activity, AppUtilsKt.getScreenName(activity).concat("_custom_ad"), false, HomeActivity.class);
                
            }
        }
    }

}
