/*
 * Supplies values to zero-argument Kotlin callbacks on behalf of the bubble activity, and the
 * constructor's type chooses which value. Most branches return state read through static accessors
 * on the activity. Branch 1 builds a new MessageChangeObserver on every call, and the default
 * starts a full message sync and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.observer2.MessageChangeObserver;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

public final class ActivityProvider implements Function0 {
    public final int type;
    public final MessagesBubbleActivity activity;

    public ActivityProvider(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        MessagesBubbleActivity activity = this.activity;
        switch (type) {
            case 0:
                return MessagesBubbleActivity.getMessageRepository(activity);
            case 1:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    // The Handler is bound to the main looper whatever thread invoke runs on, and
                    // it is handed to the observer together with the activity's sync listener and
                    // the view model's repository.
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    MessageSyncListener syncListener = activity.getSyncListener();
                    HomeViewModel model = activity.homeViewModel;
                    // homeViewModel must be set before this branch runs. If it is still null,
                    // either the helper throws or the following throw null raises a
                    // NullPointerException, and in both cases no observer is built.
                    if (model == null) {
                        NullChecks.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                    MessageRepo messageRepo = model.getMessageRepo();
                    return new MessageChangeObserver(handler, syncListener, messageRepo);
                }
            case 2:
                return MessagesBubbleActivity.getArchiveState(activity);
            case 3:
                return MessagesBubbleActivity.getChipState(activity);
            case 4:
                return MessagesBubbleActivity.getMessageFilter(activity);
            // Any type above 4 lands here and starts a sync of all messages.
            default:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    activity.syncAllMessages();
                    return Unit.INSTANCE;
                }
        }
    }
}
