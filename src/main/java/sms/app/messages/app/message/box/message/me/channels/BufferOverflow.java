/*
 * Three policies for a full buffer: suspend the sender, drop the oldest element or drop the latest
 * one. $ENTRIES holds values().
 */
package sms.app.messages.app.message.box.message.me.channels;

import sms.app.messages.app.message.box.message.me.util.ResultUtils;
import kotlin.enums.EnumEntries;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = ResultUtils.enumEntries(values());
    }
}
