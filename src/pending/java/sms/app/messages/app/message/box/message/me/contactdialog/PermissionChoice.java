package sms.app.messages.app.message.box.message.me.contactdialog;

import sms.app.messages.app.message.box.message.me.enums.EntryList;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeUtils;

/**
 * The three answers to a permission prompt, in declared order. Entries are built once from
 * values().
 */
public enum PermissionChoice {
    CANCEL,
    JUST_ONCE,
    ALWAYS;
    private static final EntryList $ENTRIES = RuntimeUtils.enumEntries(values());
}
