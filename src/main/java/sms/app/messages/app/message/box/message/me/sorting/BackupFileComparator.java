/*
 * One class serves several sorts: the kind fixed at construction picks a branch in compare or in
 * invoke, and using a kind with the wrong method throws IllegalStateException. Ties return 0, so a
 * stable sort keeps the earlier order of equal items.
 */
package sms.app.messages.app.message.box.message.me.sorting;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.models.BackupItem;

/**
 * Orderings and keys used when listing backups, restoring messages, merging contact numbers and
 * sorting the conversation list, chosen by kind:
 * <ul>
 *   <li>15: backup files, newest first;</li>
 *   <li>16: backed-up messages, oldest first, so a restore replays them in order;</li>
 *   <li>17: key of a phone number (its contact address), so one number per address is kept;</li>
 *   <li>24: conversations, newest first;</li>
 *   <li>25: conversations with a draft before the others;</li>
 *   <li>26: pinned conversations before the others.</li>
 * </ul>
 */
public final class BackupFileComparator implements Comparator<Object>, Function1<Object, Object> {
    private final int kind;

    public BackupFileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 15:
                // The arguments are swapped to put the newest first: dates 200 and 100 give
                // compare(100, 200) = -1, so the file dated 200 comes first.
                return Long.compare(((BackupFile) b).getDate(), ((BackupFile) a).getDate());
            case 16:
                // Not swapped, so earlier dates sort first.
                return Long.compare(((BackupItem) a).getDate(), ((BackupItem) b).getDate());
            case 24:
                return Long.compare(((Conversation) b).getDate(), ((Conversation) a).getDate());
            case 25:
                // A draft counts only when its text is non-empty; a with a draft and b without
                // gives compare(false, true) = -1, so a comes first.
                return Boolean.compare(!((Conversation) b).getDraft().isEmpty(), !((Conversation) a).getDraft().isEmpty());
            case 26:
                // Same swap as the draft rule, so true (pinned) ranks before false.
                return Boolean.compare(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            default:
                throw new IllegalStateException("not a comparator kind: " + this.kind);
        }
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 17:
                // Kind 17 is the only key; calling compare with kind 17 throws.
                return ((PhoneNumber) item).getContactAddress();
            default:
                throw new IllegalStateException("not a key kind: " + this.kind);
        }
    }
}
