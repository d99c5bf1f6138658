/*
 * Defines three choice constants; $ENTRIES keeps a Kotlin entries list built once from values(),
 * in the order CANCEL, JUST_ONCE, ALWAYS.
 */
package sms.app.messages.app.message.box.message.me.contactdialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionChoice {
    CANCEL,
    JUST_ONCE,
    ALWAYS;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
