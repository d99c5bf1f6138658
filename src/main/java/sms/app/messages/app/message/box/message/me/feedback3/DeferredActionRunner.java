/*
 * Gathers seven deferred actions from different screens into one Function0, chosen by the kind
 * code. It also holds up to three untyped captured arguments whose meaning and cast type depend on
 * that code. Kind 0 submits feedback, 1 sends an SMS with a follow-up lambda, 2 finishes a
 * broadcast's pending result and refreshes widgets, 3 opens a deep link, 4 deletes selected
 * conversations, 5 completes an ad wait, and any other value either shows an interstitial or
 * continues at once. A caller must pair each kind with arguments of the types its branch casts to;
 * a mismatch fails with ClassCastException only when invoke runs, not at construction.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks4.ShowMessagesAction;
import sms.app.messages.app.message.box.message.me.billing.AdActionWrapper;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.premium.ProgressDialogs;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.notification.DeepLinkHandler;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.incoming.SwitchLambda;

public final class DeferredActionRunner implements Function0 {

    /**
     * Values 0 to 5 have their own case in invoke; any other value takes the interstitial branch
     * at the end.
     */
    public final int kind;
    /**
     * The types of these three fields are fixed per kind by the casts in invoke. For example, kind
     * 2 expects a PendingResult, a MarkReadReceiver and a Context, in that order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public
    DeferredActionRunner(Object firstArg, int kind, Object secondArg, Object thirdArg) {

        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Takes the String argument second and the kind third, but fills the same fields as the first
     * constructor, so only the parameter order differs.
     */
    public
    DeferredActionRunner(Object firstArg, String secondArg, int kind, Object thirdArg) {

        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        Unit unit;
        switch (kind) {

            // The activity in first is both the receiver and the first argument; second and third
            // are the String and File handed to submitFeedback.
            case 0:

                ((FeedBackActivity) first).submitFeedback(
                        (FeedBackActivity) first,
                        (String) second,
                        (File) third);
                return Unit.INSTANCE;

            case 1: {

                String body = (String) second;
                // The address is passed on as its ObjectRef holder, not as the element it
                // currently holds.
                ObjectRef address = (ObjectRef) first;
                Message message = (Message) third;
                Intrinsics.checkNotNullParameter((Object) body, (String) "$body");
                Intrinsics.checkNotNullParameter(address, (String) "$address");
                Intrinsics.checkNotNullParameter(message, (String) "$this_message");
                // The lambda given to sendSms captures the same body, the address holder and the
                // message.
                Analytics.sendSms(body,
                    new SwitchLambda(body, 0, address, message));

                unit = Unit.INSTANCE;
                break;
            }
            case 2: {

                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) first;
                MarkReadReceiver receiver = (MarkReadReceiver) second;
                Context context = (Context) third;
                int requestCode = MarkReadReceiver.REQUEST_CODE;
                Intrinsics.checkNotNullParameter((Object) receiver, (String) "this$0");
                Intrinsics.checkNotNullParameter(context, (String) "$context");

                try {
                    // finish() runs first, so the pending broadcast is released before any widget
                    // work. An IllegalStateException from this block is logged with its message;
                    // other exceptions are only printed, and invoke still returns Unit.
                    pendingResult.finish();
                    NotificationComponent notificationManager = receiver.notificationManager;

                    // An unset notificationManager raises the uninitialised-property exception.
                    // The generic Exception handler below catches it, so the widgets are just not
                    // updated.
                    if (notificationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String)
                                "notificationManager");
                        throw null;
                    }

                    ((NotificationHelper) notificationManager).updateWidgets(context);
                } catch (IllegalStateException illegalStateException) {
                    Logger.log("IllegalStateException: ", String.valueOf(illegalStateException.getMessage()));
                    illegalStateException.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                unit = Unit.INSTANCE;
                break;
            }
            case 3: {

                DeepLinkRedirectActivity deepLinkRedirectActivity = (DeepLinkRedirectActivity) first;
                JsonObject jsonObject = (JsonObject) second;
                Dialog dialog = (Dialog) third;
                int requestCode = DeepLinkRedirectActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(deepLinkRedirectActivity, (String) "this$0");
                Intrinsics.checkNotNullParameter(jsonObject, (String) "$jsonObject");
                Intrinsics.checkNotNullParameter(dialog, (String) "$dialog");
                // openDeepLink receives a DeepLinkHandler that holds the same activity, JSON
                // object and dialog, with code 1.
                DeepLinkHandler deepLinkHandler = new DeepLinkHandler(deepLinkRedirectActivity,
                        jsonObject, dialog, 1);

                deepLinkRedirectActivity.openDeepLink(deepLinkHandler);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {

                HomeActivity homeActivity = (HomeActivity) first;
                ArrayList selectedConversation = (ArrayList) second;
                ArrayList selectedConvId = (ArrayList) third;
                ConversationInfoCompanion homeActivityCompanion = HomeActivity.Companion;

                Intrinsics.checkNotNullParameter(homeActivity, (String) "this$0");
                Intrinsics.checkNotNullParameter(selectedConversation, (String) "$selectedConversation");
                Intrinsics.checkNotNullParameter(selectedConvId, (String) "$selectedConvId");
                // The loading dialog is shown and the analytics event is logged before any
                // notification is cancelled or conversation deleted.
                ProgressDialogs.showLoading(homeActivity,
                        homeActivity.getString(R.string.delete_old_msg_progress_msg));

                Analytics.logEvent(null, (String)
                        "home_top_menu_delete");

                // The loop walks a copy of the selected list, so changes to the caller's list
                // during the loop do not affect it. One notification is cancelled per conversation
                // id.
                for (Conversation conversation : new ArrayList<Conversation>(selectedConversation)) {
                    NotificationComponent notificationManager = homeActivity.getNotificationManager();
                    long conversationId = conversation.getId();
                    ((NotificationHelper) notificationManager).cancelNotification(conversationId);
                }

                // Deletion gets the id list together with a ShowMessagesAction built from the same
                // activity and ids, with code 5.
                homeActivity.getHomeViewModel().deleteConversations(homeActivity, selectedConvId,
                        new ShowMessagesAction(homeActivity, selectedConvId, 5));

                unit = Unit.INSTANCE;
                break;
            }
            case 5: {

                Function0 processComplete = (Function0) first;
                ObjectRef adWaitRunnable = (ObjectRef) second;
                Handler adWaitHandler = (Handler) third;
                Intrinsics.checkNotNullParameter(processComplete, (String) "$processComplete");
                Intrinsics.checkNotNullParameter(adWaitRunnable, (String) "$adWaitRunnable");
                Intrinsics.checkNotNullParameter(adWaitHandler, (String) "$adWaitHandler");
                // processComplete runs before the wait runnable is removed from the handler. A
                // null element in the ObjectRef skips the removal.
                processComplete.invoke();
                Runnable runnable = (Runnable) adWaitRunnable.element;

                if (runnable != null) {
                    adWaitHandler.removeCallbacks(runnable);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {

                String adFrom = (String) second;
                Activity activity = (Activity) first;
                Function0 processComplete = (Function0) third;
                Intrinsics.checkNotNullParameter(adFrom, (String) "$adFrom");
                Intrinsics.checkNotNullParameter(activity, (String) "$this_showSplashIntAdsUsingDialogInHome");
                Intrinsics.checkNotNullParameter(processComplete, (String) "$processComplete");

                // Only a result of exactly 1 for this adFrom key leads to showInterstitial; any
                // other value calls processComplete at once.
                if (AdModuleController.Companion.with().isAdFailedToLoad(adFrom) == 1) {

                    String screenName = AppUtilsKt.getScreenName(activity);

                    int configFlag = RemoteConfig.FLAG;
                    ConversationInfoCompanion.getInstance();
                    // The flag after adFrom is always true, and the next one comes from the remote
                    // enable_splash_interstitial key. The last flag is false only when adFrom
                    // equals "capp". Both AdActionWrapper callbacks wrap processComplete, with
                    // codes 18 and 19.
                    AdLoadingKt.showInterstitial(
                        activity,
                        screenName,
                        adFrom,
                        true,
                        RemoteConfig.getBoolean("enable_splash_interstitial"),
                        false,
                        false,
                        !"capp".equals(adFrom),
                        new AdActionWrapper(processComplete, 18),
                        new AdActionWrapper(processComplete, 19)
                    );

                } else {
                    processComplete.invoke();
                }

                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }

}
