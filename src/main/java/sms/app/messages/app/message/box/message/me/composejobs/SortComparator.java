/*
 * Compares either messages by date or conversations by whether they are pinned or hold a non-empty
 * draft, chosen by the key given at construction.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import java.util.Comparator;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

// Key 0 orders messages by date; any other key puts pinned or drafted conversations first.
public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            case 0:
                // Ascending date: an earlier message compares below a later one.
                return ComparisonsKt.compareValues(((Message) first).getDate(), ((Message) second).getDate());
            default:
                Conversation secondConversation = (Conversation) second;
                Boolean secondFirst = secondConversation.getPinned() || secondConversation.getDraft().length() > 0;
                Conversation firstConversation = (Conversation) first;
                // The arguments are swapped so that true sorts before false. For example, if first
                // is pinned and second is not, the call is compareValues(false, true), a negative
                // result that places first ahead. Equal flags give zero.
                return ComparisonsKt.compareValues(secondFirst, firstConversation.getPinned() || firstConversation.getDraft().length() > 0);
        }
    }
}
