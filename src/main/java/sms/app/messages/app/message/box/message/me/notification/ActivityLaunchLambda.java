/*
 * Supplies one Function1 callback per index, choosing the behaviour in invoke by the index given
 * at construction. Most indexes take an Intent that is about to start an activity and either add
 * one extra or only null-check it. Others log the backup restore result, return a screen name for
 * an Activity, pick a display name for a Recipient, return a PhoneNumber's contact address, set
 * the app-open flag from the Application, or test a Conversation's recipient count. Callers must
 * pass the argument type their index expects, because each case casts v without checking it first.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;

/**
 * Returns Unit.INSTANCE for the side-effect cases and a real value (String or Boolean) for cases
 * 6, 8, 9, 15 and 28, so callers must know which index they built.
 */
public final class ActivityLaunchLambda implements Function1 {

    /**
     * Selects the switch branch for the object's lifetime; it is final, so one instance always
     * runs the same case.
     */
    public final int index;

    public ActivityLaunchLambda(int index) {
        this.index = index;
    }

    // The unused static reads force initialization of the owning classes.
    @Override
    public final Object invoke(Object v) {
        // Indexes 0 to 28 have their own case, and any other value, negative ones included, falls
        // to default.
        switch (index) {
            case 0: {
                Intent $this$launchActivity = (Intent) v;
                int stable = DeepLinkRedirectActivity.$stable;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                // Cases 0, 11 and 13 all write "isPremium", with the values 1, 3 and 2, so the
                // receiving activity can tell these launches apart.
                $this$launchActivity.putExtra("isPremium", 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Intent $this$launchActivity = (Intent) v;
                int stable = DeepLinkRedirectActivity.$stable;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                $this$launchActivity.putExtra("isDeepLinkRateUs", true);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing a null Boolean here throws NullPointerException, so the caller must
                // pass a non-null result.
                boolean success = (Boolean) v;
                int stable = RestoreBackupService.$stable;
                if (success) {
                    // Exactly one of the two events is logged per call: true logs the success
                    // event and false logs the fail event.
                    Analytics.logEvent(null, "bckup_rest_restore_success");
                } else Analytics.logEvent(null, "bckup_rest_restore_fail");
                return Unit.INSTANCE;
            }
            case 3: {
                Conversation it = (Conversation) v;
                int stable = BlockingActivity.$stable;
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 3 and 4 only reject a null Conversation and otherwise do nothing.
                return Unit.INSTANCE;
            }
            case 4: {
                Conversation it = (Conversation) v;
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
            case 5: {
                Intent $this$launchActivity = (Intent) v;
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                // Cases 5, 17, 19, 23 and default put "guide_type" with the values 3, 4, 2, 1 and
                // 3, so case 5 and default write the same extra.
                $this$launchActivity.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            }
            case 6: {
                Activity it = (Activity) v;
                int stable = CustomViewReceiver.$stable;
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 6 and 15 both return AppUtilsKt.getScreenName for the Activity and differ
                // only in the class they touch first.
                return AppUtilsKt.getScreenName(it);
            }
            case 7: {
                // There is no null check on the Activity in this case, unlike the others, so a
                // null v fails at getApplication.
                Application application = ((Activity) v).getApplication();
                AppOpenApplication appOpenApplication = null;
                if (application instanceof AppOpenApplication) {
                    appOpenApplication = (AppOpenApplication) application;
                }
                // The flag is true only when the Application is an AppOpenApplication and
                // isAppOpenDisabled() is false; any other Application class sets it to false.
                Analytics.setAppOpenEnabled(appOpenApplication != null && !appOpenApplication.isAppOpenDisabled());
                return Unit.INSTANCE;
            }
            case 8: {
                Recipient recipient = (Recipient) v;
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                Contact contact = recipient.getContact();
                // Prefers the contact's name and falls back to the raw address. For example, a
                // recipient with no contact, or with a contact whose name is null, yields its
                // address, such as "+15550100".
                String text = contact != null ? contact.getName() : null;
                if (text == null) {
                    text = recipient.getAddress();
                }

                return text;
            }
            case 9: {
                PhoneNumber it = (PhoneNumber) v;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns whatever getContactAddress gives, without changing it.
                return it.getContactAddress();
            }
            case 10: {
                Intent $this$launchActivity = (Intent) v;
                ConversationInfoCompanion companion = ConversationInfoActivity.Companion;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                // Cases 10, 12, 20–22 and 24–27 only null-check the Intent and add nothing to it.
                return Unit.INSTANCE;
            }
            case 11: {
                Intent $this$launchActivity = (Intent) v;
                int stable = FirebaseNotificationActivity.$stable;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                $this$launchActivity.putExtra("isPremium", 3);
                return Unit.INSTANCE;
            }
            case 12: {
                Intent $this$launchActivity = (Intent) v;
                int stable = FirebaseNotificationActivity.$stable;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 13: {
                Intent $this$launchActivity = (Intent) v;
                int stable = FirebaseNotificationActivity.$stable;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                $this$launchActivity.putExtra("isPremium", 2);
                return Unit.INSTANCE;
            }
            case 14: {
                Intent $this$launchActivity = (Intent) v;
                int stable = FirebaseNotificationActivity.$stable;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                $this$launchActivity.putExtra("isFromFirebaseNoti", true);
                return Unit.INSTANCE;
            }
            case 15: {
                Activity it = (Activity) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return AppUtilsKt.getScreenName(it);
            }
            case 16: {
                List list = (List) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                // Case 16 accepts a List of any contents, null-checks it and ignores it.
                return Unit.INSTANCE;
            }
            case 17: {
                Intent $this$launchActivity = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
                $this$launchActivity.putExtra("guide_type", 4);
                return Unit.INSTANCE;
            }
            case 18: {
                // Case 18 neither casts nor checks v, so it accepts any argument, null included.
                ConversationInfoCompanion companion = HomeActivity.Companion;
                return Unit.INSTANCE;
            }
            case 19: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            }
            case 20: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 21: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 22: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 23: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 1);
                return Unit.INSTANCE;
            }
            case 24: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 25: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 26: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 27: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            }
            case 28: {
                Conversation conversation = (Conversation) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(conversation, "it");
                // True only for two or more recipients. For example, a conversation with 2
                // recipients returns true, and one with 1 or 0 returns false.
                return conversation.getRecipients().size() > 1;
            }
            default: {
                Intent intent = (Intent) v;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                // Default casts to Intent, so an unexpected index with a non-Intent argument
                // throws ClassCastException.
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            }
        }
    }
}
