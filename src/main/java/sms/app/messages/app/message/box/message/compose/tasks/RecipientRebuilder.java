/*
 * Rebuilds the activity's recipients, recipient addresses and recipient names as three
 * index-aligned lists, with one item each per recipient-map entry, then launches UpdateSendAsGroup
 * on the main dispatcher. For each map key, it reuses the first stored recipient from the message
 * repository that passes a filter built from the entry's name and whose address the phone number
 * matcher pairs with the key. Failing that, it creates a new recipient for the key and attaches a
 * contact found by name when a name exists.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.matchers.AddressMatcher;
import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.items.CategoryItem;
import sms.app.messages.app.message.box.message.me.collections.CollectionHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.sequences.FilteredIterator;
import sms.app.messages.app.message.box.message.me.sequences.FilteredSequence;
import sms.app.messages.app.message.box.message.me.sequences.SequenceFilters;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RecipientRebuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public RecipientRebuilder(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientRebuilder(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecipientRebuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // Recipients, addresses and names are cleared so repeated runs start from empty lists.
        ComposeActivity.getRecipients(composeActivity).clear();
        ComposeActivity.getRecipientAddresses(composeActivity).clear();
        ComposeActivity.getRecipientNames(composeActivity).clear();
        // The lists follow the map's iteration order, so position i in each list refers to the
        // same entry.
        for (Map.Entry entry : ComposeActivity.getRecipientMap(composeActivity).entrySet()) {
            Contact databaseContact = null;
            String str = (String) entry.getKey();
            CategoryItem categoryItem = (CategoryItem) entry.getValue();
            // A null CategoryItem gives a null name, which skips the contact lookup further down.
            final String str2 = categoryItem != null ? (String) categoryItem.getName() : null;
            String str3 = categoryItem != null ? (String) categoryItem.getSubtitle() : null;
            // Defaulting to "" keeps the names list the same length as the other two.
            if (str3 == null) {
                str3 = "";
            }
            // Only repository recipients accepted by the AddressMatcher built from the entry's
            // name reach the loop below.
            FilteredSequence filter = SequenceFilters.filter(CollectionHelpers.asSequence(composeActivity.getMessageRepo().getAllRecipients()), new AddressMatcher(str2, 2));
            FilteredIterator iterator = new FilteredIterator(filter);
            Object next;
            Recipient candidate;
            ContactMatcher contactMatcher;
            // first stored recipient whose address matches the entry's key
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                candidate = (Recipient) next;
                // The matcher is read for each candidate, so a missing phoneNumberUtils throws
                // only when at least one candidate passes the filter.
                contactMatcher = composeActivity.phoneNumberUtils;
                if (contactMatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                    throw null;
                }
            } while (!contactMatcher.matches(candidate.getAddress(), str));
            Recipient recipient = (Recipient) next;
            // Null here means either no candidate passed the filter or none matched the key,
            // because an exhausted iterator leaves next as null.
            if (recipient == null) {
                if (str2 != null) {
                    ContactRepository contactRepository = composeActivity.contactRepo;
                    if (contactRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                    // With a null name the contact stays null, and the new recipient carries only
                    // the address.
                    databaseContact = contactRepository.findContact(str2);
                }
                // The key becomes the address, so this entry's address in the addresses list
                // equals the map key exactly.
                recipient = new Recipient(0L, str, databaseContact, 0L, 9, null);
            }
            // Each entry adds one item to all three lists, even for a new unsaved recipient, so
            // their sizes are equal after the loop.
            ComposeActivity.getRecipients(composeActivity).add(recipient);
            ComposeActivity.getRecipientAddresses(composeActivity).add(recipient.getAddress());
            ComposeActivity.getRecipientNames(composeActivity).add(str3);
        }
        // Group-send state is updated on the main dispatcher only after all three lists are
        // rebuilt.
        CoroutineLauncher.launch(sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getMain(), null, new UpdateSendAsGroup(composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
