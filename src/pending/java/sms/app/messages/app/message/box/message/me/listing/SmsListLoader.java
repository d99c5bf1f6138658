package sms.app.messages.app.message.box.message.me.listing;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.util.Checks;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.dao.SmsDaoImpl;

/**
 * Thin loader over SmsDao; each method casts to SmsDaoImpl, so another SmsDao implementation fails
 * at call time.
 */
public final class SmsListLoader {
    private final SmsDao smsDao;

    public SmsListLoader(SmsDao smsDao) {
        this.smsDao = smsDao;
    }

    public final ArrayList getAllMessages() {
        return ((SmsDaoImpl) this.smsDao).getAll();
    }

    public final ArrayList getMessagesInThread(int i) {
        return ((SmsDaoImpl) this.smsDao).getByThread(i);
    }

    /**
     * A null query is rejected before the DAO is reached.
     */
    public final ArrayList searchMessages(String query) {
        Checks.checkNotNullParameter(query, "query");
        return ((SmsDaoImpl) this.smsDao).search(query);
    }
}
