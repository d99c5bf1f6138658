/*
 * Moves a newly arrived message from a source into the app's conversations and then tells the
 * user. startSync asks the SMS repository to load the message at the source's uri and address,
 * passing a callback built from this handler and the source. handleSyncedMessage, given a loaded
 * message, syncs that message's thread through the conversation syncer and passes on a follow-up
 * action carrying the message. onMessageReceived shows a notification unless the message's thread
 * is the one currently open, and then refreshes widgets. The two static methods take the handler
 * explicitly as their first argument rather than using this.
 */
package sms.app.messages.app.message.box.message.me.incoming;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.notification.NotificationUtils;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer;
import sms.app.messages.app.message.box.message.me.observer.MessageChangeListener;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.messageactions.WidgetRefreshHandler;

public final class ConversationSyncHandler {

    private final Context context;
    private final MessageSyncListener syncRepository;
    private final ConversationSyncer syncMessage;
    private final NotificationComponent notificationManager;
    private final MessageChangeListener updateBadge;
    private final ActiveConversationManager activeConversationManager;

    public ConversationSyncHandler(Context context, MessageSyncListener syncRepository, ConversationSyncer syncMessage, NotificationComponent notificationManager, MessageChangeListener updateBadge, ActiveConversationManager activeConversationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        this.context = context;
        this.syncRepository = syncRepository;
        this.syncMessage = syncMessage;
        this.notificationManager = notificationManager;
        this.updateBadge = updateBadge;
        this.activeConversationManager = activeConversationManager;
    }

    /**
     * The cast means the injected listener must be an SmsSyncRepository, or this throws
     * ClassCastException; params must not be null because its uri and address are read before the
     * call.
     */
    public final void startSync(SmsSource params) {
        ((SmsSyncRepository) this.syncRepository).loadMessagesFor(params.getUri(), params.getAddress(), new SwitchedLambda(4, this, params));
    }

    public static Unit handleSyncedMessage(ConversationSyncHandler this$0, SmsSource params, Message message) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(params, "$this_param");
        // A null message means nothing was loaded, so no sync starts; Unit is returned either way.
        if (message != null) {
            // The message's address is turned into an address list, and its thread id picks the
            // conversation to sync.
            this$0.syncMessage.syncConversations(
                    this$0.context,
                    params.getUri(),
                    message.getThreadId(),
                    CoroutineLauncher.toAddressList(message.getAddress()),
                    new DeferredAction(2, this$0, message)
            );
        }
        return Unit.INSTANCE;
    }

    public static Unit onMessageReceived(ConversationSyncHandler this$0, Message message) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The active thread id is a boxed Long that can be null when no conversation is open; the
        // null check runs first because the following comparison unboxes it.
        Long activeThreadId = ((ThreadIdHolder) this$0.activeConversationManager).getThreadId();
        long messageThreadId = message.getThreadId();
        // Because messageThreadId is a primitive long, != compares numeric values, not Long
        // references.
        if (activeThreadId == null || activeThreadId != messageThreadId) {
            // For example, with thread 7 open, a message in thread 7 shows no notification, while
            // one in thread 9 does; with no thread open, every message notifies.
            NotificationUtils.showNotification(this$0.notificationManager, message.getThreadId(), false, false, 14);
        }

        // Widgets are refreshed whether or not a notification was shown; updateBadge must be a
        // WidgetRefreshHandler or the cast throws.
        WidgetRefreshHandler widgetRefreshHandler = (WidgetRefreshHandler) this$0.updateBadge;
        widgetRefreshHandler.refreshWidgets();

        return Unit.INSTANCE;
    }
}
