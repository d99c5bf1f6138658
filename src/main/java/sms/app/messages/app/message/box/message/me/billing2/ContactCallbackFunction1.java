/*
 * Implements a Kotlin Function1 whose behaviour is chosen by a kind code given at construction,
 * with four untyped captured values. For kind 1 the captures are the sync repository, one unused
 * slot, an extra value passed to the row mapper, and a map from content id to the stored message.
 * The steps are: map the cursor row, look up the stored copy, load MMS parts from their own
 * cursor, carry over the stored id and star, and insert a one-element list. Any other kind throws
 * IllegalStateException.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.sync.PartLoader;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * Callbacks over one value, chosen by kind. Kind 1 maps a provider message row and stores it,
 * with an MMS's parts, over the stored copy with the same content id (its row and starred flag).
 */
public final class ContactCallbackFunction1 implements Function1<Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public ContactCallbackFunction1(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                SmsSyncRepository repository = (SmsSyncRepository) first;
                Cursor cursor = (Cursor) value;
                // The row cursor passed in is only read and not closed here. The third capture
                // travels with it as the second half of the Pair the mapper receives.
                Message message = (Message) ((CursorSource) SmsSyncRepository.getCursorToMessage(repository)).map(new Pair(cursor, third));
                // Looked up before the parts are loaded; a message with no stored copy gives null,
                // and then nothing is carried over.
                Message stored = (Message) ((Map) fourth).get(message.getContentId());
                if (message.isMms()) {
                    // Parts are queried by content id and are read in full into a list before
                    // their cursor is closed; a null cursor leaves the parts unset.
                    Cursor parts = ((CursorQuery) SmsSyncRepository.getCursorToPart(repository)).queryParts(message.getContentId());
                    if (parts != null) {
                        message.setParts(new ArrayList(CoroutineLauncher.mapCursor(parts, new PartLoader(repository, 3))));
                        parts.close();
                    }
                }
                // Reusing the stored id keeps the message on its existing row, and reusing the
                // flag keeps a star set in the app. For example, content id 42 stored with id 7
                // and starred true gives the new message id 7, starred.
                if (stored != null) {
                    message.setId(stored.getId());
                    message.setStarred(stored.getStarred());
                }
                // The repository takes a list, so the single message is wrapped in one.
                ArrayList messages = new ArrayList();
                messages.add(message);
                SmsSyncRepository.getConversationRepository(repository).insertMessages(messages);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback " + kind);
        }
    }
}
