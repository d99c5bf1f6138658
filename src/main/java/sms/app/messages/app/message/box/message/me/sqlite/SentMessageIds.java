/*
 * Holds one static HashSet of Long ids shared by every caller and returns it as a raw type.
 */
package sms.app.messages.app.message.box.message.me.sqlite;

import java.util.HashSet;

public abstract class SentMessageIds {
    private static final HashSet<Long> processedIds = new HashSet<Long>();

    public static HashSet getProcessedIds() {
        return processedIds;
    }
}
