/*
 * Forwards id-based message lookups and the full message query to the held DAO. The only thing it
 * adds is a null check on the id list.
 */
package sms.app.messages.app.message.box.message.me.lookup;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.result.MessageQueryResult;

/**
 * Wraps an QueryMarker for lookups; the constructor accepts any QueryMarker, but every call casts it to
 * SmsDaoImpl.
 */
public final class MessageLookup {
    private final QueryMarker smsDAO;

    public MessageLookup(QueryMarker smsDAO) {
        this.smsDAO = smsDAO;
    }

    public final ArrayList getMessagesByIds(ArrayList id) {
        // A null list throws here, before the DAO is touched.
        Intrinsics.checkNotNullParameter(id, "id");
        return ((ConverterProvider) this.smsDAO).getMessagesByIds(id);
    }

    public final MessageQueryResult getMessageQuery() {
        // The DAO's result object is returned unchanged.
        return ((ConverterProvider) this.smsDAO).queryMessages();
    }
}
