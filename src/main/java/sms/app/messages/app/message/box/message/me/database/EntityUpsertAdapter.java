/*
 * Updates one stored Contact, Conversation or Message row through Room, with entityIndex choosing
 * both the SQL and the binding branch. Room's EntityDeletionOrUpdateAdapter compiles the text from
 * createQuery and then calls bind once per entity, so the placeholder order in each query string
 * must match the bind indices exactly. List and object fields are turned into JSON text before
 * binding, mostly through JsonConverter's static helpers. Every query ends with a WHERE
 * placeholder on the row key, and bind fills it last with the same key it wrote into the SET list.
 */
package sms.app.messages.app.message.box.message.me.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
public final class EntityUpsertAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 updates contacts, 1 conversations, anything else messages.
    public final int entityIndex;
    /**
     * Only used to fetch a JsonConverter before each JSON field is bound; the conversions
     * themselves are static.
     */
    public final ConverterProvider converterProvider;

    public EntityUpsertAdapter(ConverterProvider converterProvider, RoomDatabase database, int entityIndex) {
        super(database);
        this.entityIndex = entityIndex;
        this.converterProvider = converterProvider;
        // Throws if database is null, but only after super and the field assignments have already
        // run.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // sms.app.messages.app.message.box.message.me.persistence.EntityUpdateAdapter
    public final String createQuery() {
        // Example: index 0 gives the contact query, 1 the conversation query, and 2 or any other
        // value the messages query.
        int i = this.entityIndex;
        if (i == 0) {
            // OR ABORT makes a constraint conflict fail this statement, while the other two
            // queries use OR REPLACE, which deletes the conflicting row instead.
            return "UPDATE OR ABORT `contact_table` SET `lookupKey` = ?,`numbers` = ?,`name` = ?,`photoUri` = ?,`starred` = ?,`lastUpdate` = ? WHERE `lookupKey` = ?";
        }
        if (i != 1) {
            return "UPDATE OR REPLACE `messages_table` SET `threadId` = ?,`contentId` = ?,`address` = ?,`boxId` = ?,`type` = ?,`date` = ?,`dateSent` = ?,`seen` = ?,`read` = ?,`locked` = ?,`subId` = ?,`starred` = ?,`body` = ?,`errorCode` = ?,`deliveryStatus` = ?,`mmsDeliveryStatusString` = ?,`readReportString` = ?,`errorType` = ?,`messageSize` = ?,`messageType` = ?,`messageCatType` = ?,`mmsStatus` = ?,`subject` = ?,`otpCode` = ?,`parts` = ?,`messageLanguage` = ?,`id` = ? WHERE `id` = ?";
        }
        return "UPDATE OR REPLACE `conversation_table` SET `id` = ?,`archived` = ?,`blocked` = ?,`pinned` = ?,`recipientsIds` = ?,`recipients` = ?,`date` = ?,`snippet` = ?,`unReadMessageCount` = ?,`regExCheck` = ?,`lastMessage` = ?,`unread` = ?,`draft` = ?,`messageCatType` = ?,`messageCount` = ?,`otpCode` = ?,`blockReason` = ?,`name` = ?,`shortCode` = ? WHERE `id` = ?";
    }

    @Override // sms.app.messages.app.message.box.message.me.persistence.EntityUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The case numbers must agree with createQuery, because a mismatch casts obj to the wrong
        // model or binds past the query's placeholders.
        switch (this.entityIndex) {
            case 0:
                Contact entity = (Contact) obj;
                // lookupKey goes to both slot 1 (SET) and slot 7 (WHERE), so the matched row keeps
                // its key.
                statement.bindString(1, entity.getLookupKey());
                JsonConverter jsonConverter = ConverterProvider.getJsonConverter(this.converterProvider);
                ArrayList<PhoneNumber> numbers = entity.getNumbers();
                // getClass() dereferences the converter, so a null converter throws
                // NullPointerException before anything is bound; the same idiom is used before
                // each later conversion.
                jsonConverter.getClass();
                Intrinsics.checkNotNullParameter(numbers, "numbers");
                // Numbers are serialized here directly with Gson rather than through a
                // JsonConverter helper; an empty list becomes "[]".
                String json = new Gson().toJson(numbers);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                statement.bindString(2, json);
                statement.bindString(3, entity.getName());
                // photoUri is the only nullable contact column here, so null is written as SQL
                // NULL instead of going through bindString.
                if (entity.getPhotoUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPhotoUri());
                }
                // Booleans are stored as INTEGER 1 or 0; the same mapping is used for every flag
                // below.
                statement.bindLong(5, entity.getStarred() ? 1 : 0);
                statement.bindLong(6, entity.getLastUpdate());
                statement.bindString(7, entity.getLookupKey());
                return;
            case 1:
                Conversation conversation = (Conversation) obj;
                // Slot 1 sets id to its current value; slot 20 repeats it for the WHERE clause.
                statement.bindLong(1, conversation.getId());
                statement.bindLong(2, conversation.getArchived() ? 1 : 0);
                statement.bindLong(3, conversation.getBlocked() ? 1 : 0);
                statement.bindLong(4, conversation.getPinned() ? 1 : 0);
                JsonConverter jsonConverter2 = ConverterProvider.getJsonConverter(this.converterProvider);
                ArrayList<Long> recipientsIds = conversation.getRecipientsIds();
                jsonConverter2.getClass();
                statement.bindString(5, JsonConverter.recipientIdsToJson(recipientsIds));
                JsonConverter jsonConverter3 = ConverterProvider.getJsonConverter(this.converterProvider);
                ArrayList<Recipient> recipients = conversation.getRecipients();
                jsonConverter3.getClass();
                statement.bindString(6, JsonConverter.recipientsToJson(recipients));
                statement.bindLong(7, conversation.getDate());
                statement.bindString(8, conversation.getSnippet());
                statement.bindLong(9, conversation.getUnReadMessageCount());
                statement.bindLong(10, conversation.getRegExCheck() ? 1 : 0);
                JsonConverter jsonConverter4 = ConverterProvider.getJsonConverter(this.converterProvider);
                Message lastMessage = conversation.getLastMessage();
                jsonConverter4.getClass();
                // messageToJson returns "" for a null lastMessage, so the column receives an empty
                // string rather than SQL NULL.
                statement.bindString(11, JsonConverter.messageToJson(lastMessage));
                statement.bindLong(12, conversation.getUnread() ? 1 : 0);
                statement.bindString(13, conversation.getDraft());
                statement.bindLong(14, conversation.getMessageCatType());
                statement.bindLong(15, conversation.getMessageCount());
                statement.bindString(16, conversation.getOtpCode());
                // blockReason is the only nullable conversation column bound here, so null is
                // written as SQL NULL.
                if (conversation.getBlockReason() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, conversation.getBlockReason());
                }
                statement.bindString(18, conversation.getName());
                statement.bindLong(19, conversation.getShortCode() ? 1 : 0);
                // Binds the WHERE id placeholder that closes the conversation query.
                statement.bindLong(20, conversation.getId());
                return;
            default:
                // Default branch: every index other than 0 and 1 is treated as a Message, matching
                // createQuery.
                Message message = (Message) obj;
                statement.bindLong(1, message.getThreadId());
                statement.bindLong(2, message.getContentId());
                statement.bindString(3, message.getAddress());
                statement.bindLong(4, message.getBoxId());
                statement.bindString(5, message.getType());
                statement.bindLong(6, message.getDate());
                statement.bindLong(7, message.getDateSent());
                statement.bindLong(8, message.getSeen() ? 1 : 0);
                statement.bindLong(9, message.getRead() ? 1 : 0);
                statement.bindLong(10, message.getLocked() ? 1 : 0);
                statement.bindLong(11, message.getSubId());
                statement.bindLong(12, message.getStarred() ? 1 : 0);
                statement.bindString(13, message.getBody());
                statement.bindLong(14, message.getErrorCode());
                statement.bindLong(15, message.getDeliveryStatus());
                statement.bindString(16, message.getMmsDeliveryStatusString());
                statement.bindString(17, message.getReadReportString());
                statement.bindLong(18, message.getErrorType());
                statement.bindLong(19, message.getMessageSize());
                statement.bindLong(20, message.getMessageType());
                statement.bindLong(21, message.getMessageCatType());
                statement.bindLong(22, message.getMmsStatus());
                statement.bindString(23, message.getSubject());
                statement.bindString(24, message.getOtpCode());
                JsonConverter jsonConverter5 = ConverterProvider.getJsonConverter(this.converterProvider);
                List<MmsPart> parts = message.getParts();
                jsonConverter5.getClass();
                // MMS parts are stored as a JSON array string in the parts column.
                statement.bindString(25, JsonConverter.mmsPartsToJson(parts));
                statement.bindString(26, message.getMessageLanguage());
                // The id is bound twice because the messages query both sets id (slot 27) and
                // filters on it (slot 28).
                statement.bindLong(27, message.getId());
                statement.bindLong(28, message.getId());
                return;
        }
    }
}
