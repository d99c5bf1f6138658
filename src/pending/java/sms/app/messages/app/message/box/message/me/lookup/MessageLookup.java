package sms.app.messages.app.message.box.message.me.lookup;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.util.Checks;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.dao.SmsDaoImpl;
import sms.app.messages.app.message.box.message.me.result.MessageQueryResult;

/**
 * Wraps an SmsDao for lookups; the constructor accepts any SmsDao, but every call casts it to
 * SmsDaoImpl.
 */
public final class MessageLookup {
    private final SmsDao smsDAO;

    public MessageLookup(SmsDao smsDAO) {
        this.smsDAO = smsDAO;
    }

    /**
     * Rejects a null id list before the cast, so a null list fails here rather than inside the
     * DAO.
     */
    public final ArrayList getMessagesByIds(ArrayList id) {
        Checks.checkNotNullParameter(id, "id");
        return ((SmsDaoImpl) this.smsDAO).findByIds(id);
    }

    public final MessageQueryResult getMessageQuery() {
        return ((SmsDaoImpl) this.smsDAO).queryMessages();
    }
}
