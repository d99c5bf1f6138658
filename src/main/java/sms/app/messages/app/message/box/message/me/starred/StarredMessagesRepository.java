/*
 * Reads starred messages and recipients through the injected DAO. Both methods cast the DAO to
 * ConverterProvider and use its queries. loadRecipients matches the given ids against the full
 * recipient list in memory, so the order of its result follows the id list and not the database.
 */
package sms.app.messages.app.message.box.message.me.starred;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;

/**
 * Reads the starred messages (starred_table) and the recipients they name from the local
 * database.
 */
public final class StarredMessagesRepository {
    /**
     * Typed as QueryMarker but always used as a ConverterProvider; any other implementation fails
     * with ClassCastException on the first call.
     */
    private final QueryMarker smsDao;

    public StarredMessagesRepository(QueryMarker smsDao) {
        this.smsDao = smsDao;
    }

    /**
     * Returns the DAO's list as it is, with no filtering or copying here.
     */
    public final ArrayList getStarredMessages() {
        return ((ConverterProvider) this.smsDao).getStarredMessages();
    }

    /** The stored recipients whose ids are in the list, in the list's order. */
    public final ArrayList loadRecipients(List ids) {
        ArrayList result = new ArrayList();
        // With null or empty ids it returns a new empty list without querying the database.
        if (ids == null || ids.isEmpty()) {
            return result;
        }
        // Loads every stored recipient once and then scans it for each id, so the cost is ids ×
        // recipients.
        ArrayList all = ((ConverterProvider) this.smsDao).getAllRecipients();
        for (Object id : ids) {
            // Each id must be a Number (Long or Integer both work); any other element type throws
            // ClassCastException.
            long wanted = ((Number) id).longValue();
            for (Object item : all) {
                Recipient recipient = (Recipient) item;
                // Only the first recipient with a matching id is taken. Ids with no match are
                // skipped, and a repeated id adds the same recipient again. For example, ids [3,
                // 1, 9] with stored recipients 1 and 3 give [recipient 3, recipient 1].
                if (recipient.getId() == wanted) {
                    result.add(recipient);
                    break;
                }
            }
        }
        return result;
    }
}
