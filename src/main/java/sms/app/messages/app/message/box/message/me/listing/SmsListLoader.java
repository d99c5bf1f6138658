package sms.app.messages.app.message.box.message.me.listing;

import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.database.ConverterProvider;

/**
 * Thin loader over QueryMarker; each method casts to SmsDaoImpl, so another QueryMarker implementation fails
 * at call time.
 */
public final class SmsListLoader {
    private final QueryMarker smsDao;

    public SmsListLoader(QueryMarker smsDao) {
        this.smsDao = smsDao;
    }

    public final ArrayList getAllMessages() {
        return ((ConverterProvider) this.smsDao).getAllMessages();
    }

    public final ArrayList getMessagesInThread(int i) {
        return ((ConverterProvider) this.smsDao).queryMessages(i);
    }

    /**
     * A null query is rejected before the DAO is reached.
     */
    public final ArrayList searchMessages(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return ((ConverterProvider) this.smsDao).searchAllMessages(query);
    }

    /** Every stored conversation. */
    public final ArrayList getAllConversations() {
        return ((ConverterProvider) this.smsDao).getAllConversations();
    }

    /** Mode 0: the recent conversations shown before a search; any other mode: all of them. */
    public final ArrayList loadConversations(int filterMode) {
        ConverterProvider provider = (ConverterProvider) this.smsDao;
        return filterMode == 0 ? provider.getRecentConversations() : provider.getAllConversations();
    }
}
