/*
 * Holds a context and a message repository, each checked non-null at construction, plus several
 * public dependency fields, and starts message retries. retryMessage packs the message id, error
 * code and callback into a SendMessageCoroutine and launches it through CoroutineLauncher on the
 * background scope from AppScopes.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import android.content.Context;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionHelper;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;

public final class MediaCache {
    /**
     * These public fields have no initializer and nothing here assigns them, so they stay null
     * until they are set from outside.
     */
    public AppPreferences appPreferences;
    public SubscriptionHelper subscriptionManager;
    public MessageSender loadingDialog;
    public MessageRepository messageRepository;
    public MessageRepo messageRepo;
    private final Context context;
    private final MessageRepository messagesRepository;

    public MediaCache(Context context, MessageRepository messagesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messagesRepository;
    }

    public static final Context getContext(MediaCache cache) {
        return cache.context;
    }

    public static final MessageRepository getMessagesRepository(MediaCache cache) {
        return cache.messagesRepository;
    }

    public final void retryMessage(long messageId, int errorCode, Function0 callback) {
        // Passes this cache as the coroutine's first argument, alongside the id, error code and
        // callback, with a null completion.
        CoroutineLauncher.launch(AppScopes.getBackgroundScope(), null, new SendMessageCoroutine(this, messageId, errorCode, callback, null), 3);
    }
}
