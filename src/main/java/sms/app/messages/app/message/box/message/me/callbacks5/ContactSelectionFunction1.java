/*
 * Two Kotlin one-argument functions over a list of chips, chosen by case number. Case 0 appends
 * every element of the given list to the chips list in place. Any other case answers whether a
 * conversation's id matches the id of a conversation already in the chips.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;

public final class ContactSelectionFunction1 implements Function1 {
    public final int caseId;
    public final ArrayList chips;

    public ContactSelectionFunction1(final int caseId, final ArrayList chips) {
        this.caseId = caseId;
        this.chips = chips;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            case 0: {
                final List items = (List) o;
                // The list is changed in place, so anyone else holding the same ArrayList sees the
                // added items.
                this.chips.addAll((Collection) items);
                return Unit.INSTANCE;
            }
            default: {
                // Whether the conversation is among the selected ones
                final Conversation conversation = (Conversation) o;
                // Ids are gathered again on every call, and each chip must be a Conversation or
                // the cast throws; with chips of ids 3 and 7, a conversation of id 7 gives true
                // and one of id 5 gives false.
                final ArrayList selectedIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(this.chips, 10));
                final Iterator iterator = this.chips.iterator();
                while (iterator.hasNext()) {
                    selectedIds.add(Long.valueOf(((Conversation) iterator.next()).getId()));
                }
                return selectedIds.contains(conversation.getId());
            }
        }
    }
}
