/*
 * Entry point that hands a provider uri to the sync repository and continues in an MmsSentCallback
 * that carries the thread id, context and done callback. All collaborators are fixed at
 * construction. The static getters expose them outside the instance, and
 * ConversationSnippetUpdater reads the active thread and the repository through them.
 * readMmsPartText reads the text of one MMS part through this instance's content resolver.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.observer.MessageChangeListener;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * Brings one received or sent SMS/MMS from the provider into the database: loads the row behind
 * the provider uri, stores it with its parts and refreshes its conversation.
 */
public final class ConversationSyncer {
    private final Context context;
    private final MessageRepo messageRepo;
    private final MessageSyncListener syncRepository;
    private final CursorToConversationMapper cursorToConversation;
    private final CursorToRecipientMapper cursorToRecipient;
    private final ContactMatcher phoneNumberUtils;
    private final ActiveConversationManager activeConversationManager;
    private final MessageChangeListener updateBadge;

    public ConversationSyncer(Context context, MessageRepo messageRepo, MessageSyncListener syncRepository, CursorToConversationMapper cursorToConversation, CursorToRecipientMapper cursorToRecipient, ContactMatcher phoneNumberUtils, ActiveConversationManager activeConversationManager, MessageChangeListener updateBadge) {
        // Only context, messageRepo and syncRepository are null-checked, throwing
        // NullPointerException with the parameter's name; the other collaborators may be null and
        // fail only when used.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageRepo, "messageRepo");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        this.context = context;
        this.messageRepo = messageRepo;
        this.syncRepository = syncRepository;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
        this.activeConversationManager = activeConversationManager;
        this.updateBadge = updateBadge;
    }

    /**
     * Loads the message behind uri (an SMS or MMS provider row) for the given addresses, stores
     * it and updates thread threadId; onDone runs when that has finished.
     */
    public final void syncConversations(Context context, Uri uri, long threadId, List addresses, Function0 onDone) {
        // A null context, uri or addresses fails at once. The listener must be an
        // SmsSyncRepository, or the cast throws ClassCastException. MmsSentCallback receives the
        // context passed here, not the stored field.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        ((SmsSyncRepository) syncRepository).loadMessagesFor(uri, addresses, new MmsSentCallback(this, threadId, context, onDone));
    }

    /** The text of an MMS text part, read whole; "" when the part can't be read. */
    public static String readMmsPartText(ConversationSyncer syncer, String partId) {
        Uri uri = Uri.parse("content://mms/part/" + partId);
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the stream, also when a read fails.
        try (InputStream stream = syncer.context.getContentResolver().openInputStream(uri)) {
            if (stream != null) {
                // Decoded as UTF-8 one character at a time; a null stream leaves the text empty.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                for (int c = reader.read(); c != -1; c = reader.read()) {
                    builder.append((char) c);
                }
            }
        } catch (IOException e) {
            // Any IOException, including a part that can't be opened, is logged, and the
            // characters read so far are returned, possibly "".
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static Context getContext(ConversationSyncer syncer) {
        return syncer.context;
    }

    public static MessageRepo getMessageRepo(ConversationSyncer syncer) {
        return syncer.messageRepo;
    }

    /**
     * Returns the same MessageRepo as getMessageRepo, under the name ConversationSnippetUpdater
     * uses for its row write.
     */
    public static MessageRepo getConversationRepository(ConversationSyncer syncer) {
        return syncer.messageRepo;
    }

    public static CursorToConversationMapper getCursorToConversation(ConversationSyncer syncer) {
        return syncer.cursorToConversation;
    }

    public static CursorToRecipientMapper getRecipientMapper(ConversationSyncer syncer) {
        return syncer.cursorToRecipient;
    }

    /**
     * Returns the same mapper as getRecipientMapper.
     */
    public static CursorToRecipientMapper getConversationQuery(ConversationSyncer syncer) {
        return syncer.cursorToRecipient;
    }

    public static ContactMatcher getPhoneNumberUtils(ConversationSyncer syncer) {
        return syncer.phoneNumberUtils;
    }

    public static ActiveConversationManager getActiveConversationManager(ConversationSyncer syncer) {
        return syncer.activeConversationManager;
    }

    public static MessageChangeListener getUpdateBadge(ConversationSyncer syncer) {
        return syncer.updateBadge;
    }
}
