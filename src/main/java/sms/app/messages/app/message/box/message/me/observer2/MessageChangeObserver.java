/*
 * Watches content through Android's ContentObserver. On every change it hands the sync listener
 * and an ActionDispatcher bound to this observer to ExpiryStore.launchAfterSync. The conversation
 * repository is kept here and exposed through a static accessor, so RecipientConversationSync can
 * read and update conversations through this observer.
 */
package sms.app.messages.app.message.box.message.me.observer2;

import sms.app.messages.app.message.box.message.me.expiry.ExpiryStore;
import kotlin.jvm.internal.Intrinsics;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

public final class MessageChangeObserver extends ContentObserver {

    public static final int DEFAULT_VALUE = 0;

    private final MessageSyncListener syncRepository;

    private final MessageRepo conversationRepository;

    public MessageChangeObserver(Handler handler,
            MessageSyncListener syncRepository, MessageRepo conversationRepository) {
        super(handler);
        // Throws NullPointerException for a null conversation repository; this is the only
        // argument checked here.
        Intrinsics.checkNotNullParameter(conversationRepository,
                "conversationRepository");
        this.syncRepository = syncRepository;
        this.conversationRepository = conversationRepository;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // Every change triggers the same work, since neither the selfChange flag nor the uri is
        // inspected.
        super.onChange(z, uri);
        ExpiryStore.launchAfterSync(syncRepository,
                new ActionDispatcher(this, 17));
    }

    /**
     * Static so that code holding only the observer, such as RecipientConversationSync, can reach
     * the private repository.
     */
    public static final MessageRepo getConversationRepository(
            MessageChangeObserver messageChangeObserver) {
        return messageChangeObserver.conversationRepository;
    }
}
