/*
 * Maps address strings to Recipients of the adapter's current conversation and fills entries
 * lazily; only get performs a lookup, so getOrDefault never fills the map. The containsKey,
 * containsValue, getOrDefault and both remove overrides return a miss or the default for keys that
 * are not String and for non-null values that are not Recipient, then defer to HashMap.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import java.util.HashMap;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.text.StringUtils;

// Looks up recipients of the current conversation by address and remembers the results
public final class RecipientCache extends HashMap<String, Recipient> {

    public final MessageListAdapter owner;

    public RecipientCache(MessageListAdapter adapter) {
        super();

        owner = adapter;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }

        return super.containsKey((String)obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj != null && !(obj instanceof Recipient)) {
            return false;
        }

        return super.containsValue((Recipient)obj);
    }

    @Override
    public final Recipient get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }

        String key = (String)obj;

        Recipient match = super.get(key);
        String address;

        // A cached entry is reused only if its address is non-blank; a missing key, a stored null
        // from an earlier miss, or a blank address starts a fresh search, so misses are retried on
        // every call.
        if (match == null || (address = match.getAddress()) == null || StringUtils.isBlank(address)) {
            match = null;
            Conversation conversation = MessageListAdapter.getConversation(owner);
            if (conversation != null) {
                Iterable<Recipient> recipients = conversation.getRecipients();
                if (recipients != null) {
                    for (Recipient candidate : recipients) {
                        // The first recipient for which isSamePhoneNumber accepts the key wins,
                        // and later candidates are not checked.
                        if (MessageListAdapter.getPhoneNumberUtils(owner).isSamePhoneNumber(candidate.getAddress(), key)) {
                            match = candidate;
                            break;
                        }
                    }
                }
            }

            // Null is stored when nothing matched or when the conversation or its recipient list
            // is null, so the map can hold null values.
            put(key, match);
        }

        return super.get(key);
    }

    @Override
    public final Recipient getOrDefault(Object obj, Recipient defaultVal) {
        if (!(obj instanceof String)) {
            return defaultVal;
        }

        return super.getOrDefault((String)obj, defaultVal);
    }

    @Override
    public final Recipient remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }

        return super.remove((String)obj);
    }

    @Override
    public final boolean remove(Object obj, Object defaultVal) {
        if (!(obj instanceof String)) {
            return false;
        }

        if (defaultVal != null && !(defaultVal instanceof Recipient)) {
            return false;
        }

        return super.remove((String)obj, (Recipient)defaultVal);
    }
}
