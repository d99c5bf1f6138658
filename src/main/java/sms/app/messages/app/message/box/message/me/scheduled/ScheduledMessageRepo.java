/*
 * Forwards scheduled-message reads and writes to the shared message DAO, casting its QueryMarker
 * to ConverterProvider on each call just as MessageRepo does; saveScheduledMessage is another name
 * for insertScheduledMessage.
 */
package sms.app.messages.app.message.box.message.me.scheduled;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
public final class ScheduledMessageRepo {

    /**
     * Must implement ConverterProvider, since each DAO call casts it first.
     */
    private final QueryMarker smsDAO;

    public ScheduledMessageRepo(QueryMarker smsDAO) {
        this.smsDAO = smsDAO;
    }

    public final void insertScheduledMessage(ScheduledMessage scheduledMessage) {
        Intrinsics.checkNotNullParameter(scheduledMessage, "scheduledMessage");
        ((ConverterProvider) this.smsDAO).insertScheduledMessage(scheduledMessage);
    }

    /**
     * Returns a LiveData from the DAO rather than a one-off list, unlike getAllScheduledMessages.
     */
    public final LiveData getLatestScheduledMessages() {
        return ((ConverterProvider) this.smsDAO).getLatestScheduledMessages();
    }

    /**
     * MessageRepo.cancelScheduledMessage and removeScheduledMessage make this same DAO call.
     */
    public final void deleteScheduledMessage(long scheduledMessageId) {
        ((ConverterProvider) this.smsDAO).deleteScheduledMessage(scheduledMessageId);
    }

    public final ArrayList getAllScheduledMessages() {
        return ((ConverterProvider) this.smsDAO).getAllScheduledMessages();
    }

    public final ScheduledMessage getScheduledMessageById(long scheduledMessageId) {
        return ((ConverterProvider) this.smsDAO).getScheduledMessageById(scheduledMessageId);
    }


    /**
     * Goes through insertScheduledMessage, so a null message is rejected here too.
     */
    public final void saveScheduledMessage(ScheduledMessage scheduledMessage) {
        insertScheduledMessage(scheduledMessage);
    }
}
