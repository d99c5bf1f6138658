/*
 * Single Function0 that, by the index fixed at construction, returns a view or helper object for
 * ConversationInfoActivity or performs a no-argument action. Indices 0, 2 and 3 return the title,
 * subtitle and back-button views. Index 1 logs an analytics event and forwards a message tap to
 * the presenter, 4 builds a MessageChangeObserver, and any other index builds the signature
 * dialog. Case 4 and the default case build a new object on every call, so a caller that needs one
 * shared instance has to keep the first result.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.observer2.MessageChangeObserver;
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class ConversationInfoLambda implements Function0 {
    /**
     * Chooses the case in invoke; every value other than 0 to 4 yields the signature dialog.
     */
    public final int index;
    public final ConversationInfoActivity activity;

    public ConversationInfoLambda(ConversationInfoActivity conversationInfoActivity, int i) {
        this.index = i;
        this.activity = conversationInfoActivity;
    }


    @Override
    public final Object invoke() {
        int i = this.index;
        ConversationInfoActivity conversationInfoActivity = this.activity;
        switch (i) {
            case 0:
                return ConversationInfoActivity.getTitleView(conversationInfoActivity);
            case 1:
                ConversationInfoCompanion companion = ConversationInfoActivity.Companion;
                NullChecks.checkNotNullParameter(conversationInfoActivity, "this$0");
                Analytics.logEvent(null, "conver_info_message");
                conversationInfoActivity.getPresenter().onMessageClick();
                return Unit.INSTANCE;
            case 2:
                return ConversationInfoActivity.getSubtitleView(conversationInfoActivity);
            case 3:
                return ConversationInfoActivity.getBackButton(conversationInfoActivity);
            case 4:
                ConversationInfoCompanion companion2 = ConversationInfoActivity.Companion;
                NullChecks.checkNotNullParameter(conversationInfoActivity, "this$0");
                // The handler is bound to the main thread's looper and given to the observer along
                // with the sync listener and the home view model's message repository.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                // Both syncRepository and homeViewModel must be assigned before this runs; the
                // first one found unset is reported by name.
                MessageSyncListener messageSyncListener = conversationInfoActivity.syncRepository;
                if (messageSyncListener != null) {
                    HomeViewModel homeViewModel = conversationInfoActivity.homeViewModel;
                    if (homeViewModel != null) {
                        return new MessageChangeObserver(handler, messageSyncListener, homeViewModel.getMessageRepo());
                    }
                    NullChecks.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("syncRepository");
                throw null;
            default:
                ConversationInfoCompanion companion3 = ConversationInfoActivity.Companion;
                NullChecks.checkNotNullParameter(conversationInfoActivity, "this$0");
                // The dialog receives the same info_name string for both of its text arguments.
                // Its result callback is ConversationInfoCallback index 10, which saves the
                // signature through the activity.
                String string = conversationInfoActivity.getString(sms.app.messages.app.message.box.message.me.R.string.info_name);
                NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = conversationInfoActivity.getString(sms.app.messages.app.message.box.message.me.R.string.info_name);
                NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                return new SignatureDialog(conversationInfoActivity, string, string2, new ConversationInfoCallback(conversationInfoActivity, 10));
        }
    }
}
