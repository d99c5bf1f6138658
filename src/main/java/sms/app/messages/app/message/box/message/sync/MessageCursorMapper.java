/*
 * Turns each row of a message cursor into a Message and collects the results into lists and a map
 * owned by the caller. Each call consumes one row: it removes the row's id from remainingIds,
 * skips the row if its id is in excludedIds, and otherwise maps it with the repository's message
 * mapper. For MMS rows it also loads the parts, and it takes the starred flag from starredMessages
 * when that map has an entry.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.mapper.MessageMapperFactory;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.contracts.PartMapperFactory;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;

public final class MessageCursorMapper implements Function1 {
    /**
     * Each visited id is removed here, so after a full pass this list holds only the ids the
     * cursor never produced.
     */
    public final ArrayList remainingIds;
    public final ArrayList excludedIds;
    public final SmsSyncRepository repository;
    public final CursorWrapper columns;
    public final ArrayList messages;
    public final Map starredMessages;

    public MessageCursorMapper(ArrayList remainingIds, ArrayList excludedIds, SmsSyncRepository repository, CursorWrapper columns, ArrayList messages, LinkedHashMap starredMessages) {
        this.remainingIds = remainingIds;
        this.excludedIds = excludedIds;
        this.repository = repository;
        this.columns = columns;
        this.messages = messages;
        this.starredMessages = starredMessages;
    }

    @Override
    public final Object invoke(Object o) {
        Cursor cursor = (Cursor) o;
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        Long key = id;
        // Boxing to Long makes this a removal by value rather than by index, and only the first
        // equal element is removed. The removal happens before the exclusion check, so excluded
        // rows count as seen.
        remainingIds.remove(key);
        Long excludedKey = id;
        if (!excludedIds.contains(excludedKey)) {
            SmsSyncRepository repo = repository;
            MessageMapperFactory mapperFactory = SmsSyncRepository.getCursorToMessage(repo);
            Pair row = new Pair(cursor, columns);
            Message message = (Message) ((CursorSource) mapperFactory).map(row);
            if (message.isMms()) {
                PartMapperFactory partFactory = SmsSyncRepository.getCursorToPart(repo);
                Long partKey = id;
                // Parts are queried by the message id; a null cursor leaves the parts as the
                // message mapper set them.
                Cursor partCursor = ((CursorQuery) partFactory).queryParts(partKey);
                if (partCursor != null) {
                    ArrayList list = CoroutineLauncher.mapCursor(partCursor, new PartLoader(repo, 3));
                    ArrayList list1 = new ArrayList();
                    list1.addAll(list);
                    message.setParts(list1);
                }
            }
            Long starredKey = id;
            // An entry keyed by this id overrides the mapped starred flag.
            Message starred = (Message) starredMessages.get(starredKey);
            if (starred != null) {
                message.setStarred(starred.getStarred());
            }
            messages.add(message);
        }
        // Nothing is returned; the only output is the messages appended to the caller's list.
        return Unit.INSTANCE;
    }
}
