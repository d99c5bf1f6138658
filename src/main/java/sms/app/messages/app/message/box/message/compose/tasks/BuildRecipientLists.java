/*
 * Rebuilds the compose screen's recipient state from the activity's selected entries. Each entry
 * is keyed by an address and may carry a pair of lookup key and label. For each entry it reuses a
 * recipient from the conversation repository whose address matches. Otherwise it builds a new
 * recipient around a contact fetched by lookup key. The recipient, address and label lists are
 * filled locally and then swapped into the activity together, after which two follow-up coroutines
 * are launched to refresh the view and the blocked state.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.matchers.AddressMatcher;
import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.collections.CollectionHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.sequences.SequenceFilters;
import sms.app.messages.app.message.box.message.me.sequences.FilteredIterator;
import sms.app.messages.app.message.box.message.me.sequences.FilteredSequence;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Coroutine body with no suspension points, so invokeSuspend runs straight through in one call.
 */
public final class BuildRecipientLists extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public BuildRecipientLists(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildRecipientLists(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildRecipientLists) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume result, so the body only runs after a
        // successful start.
        ResultChecks.throwOnFailure(obj);
        // Filling local lists and copying them in at the end keeps the three activity lists the
        // same length, with index i in each referring to the same entry.
        ArrayList recipients = new ArrayList();
        ArrayList addresses = new ArrayList();
        ArrayList labels = new ArrayList();
        ComposeActivity composeActivity = this.activity;
        for (Map.Entry entry : ComposeActivity.getSelectedEntries(composeActivity).entrySet()) {
            String address = (String) entry.getKey();
            Pair categoryItem = (Pair) entry.getValue();
            // A null pair leaves the lookup key null and the label empty, and a pair with a null
            // second element also gives an empty label, so labels never hold null.
            String lookupKey = categoryItem != null ? (String) categoryItem.getFirst() : null;
            String label;
            if (categoryItem == null || (label = (String) categoryItem.getSecond()) == null) {
                label = "";
            }
            // Candidates are the repository's recipients filtered by an AddressMatcher built from
            // the lookup key; the loop below then narrows them by address comparison.
            FilteredSequence candidates = SequenceFilters.filter(CollectionHelpers.asSequence(composeActivity.getConversationRepo().getRecipients()), new AddressMatcher(lookupKey, 1));
            FilteredIterator filteredIterator = new FilteredIterator(candidates);
            // Reuse a known recipient whose address matches, otherwise build a new one
            while (true) {
                if (!filteredIterator.hasNext()) {
                    // Running out of candidates leaves obj null, which the fallback below treats
                    // as "no match"; obj is reused here as a scratch variable.
                    obj = null;
                    break;
                }
                obj = filteredIterator.next();
                Recipient recipient = (Recipient) obj;
                // phoneNumberUtils must be initialized before this runs, or the
                // uninitialized-property exception is thrown.
                ContactMatcher contactMatcher = composeActivity.phoneNumberUtils;
                if (contactMatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                    throw null;
                }
                // The first candidate the matcher accepts wins, and later matches are ignored.
                if (contactMatcher.matches(recipient.getAddress(), address)) {
                    break;
                }
            }
            Recipient found = (Recipient) obj;
            if (found == null) {
                Contact contact = null;
                // Without a lookup key no contact query is made and the new recipient has a null
                // contact, so contactRepo only needs to be initialized when a key is present.
                if (lookupKey != null) {
                    ContactRepository contactRepo = composeActivity.contactRepo;
                    if (contactRepo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                    contact = contactRepo.getContact(lookupKey);
                }
                // A new recipient uses the entry's address as given and zero for both numeric
                // fields.
                found = new Recipient(0L, address, contact, 0L, 9, null);
            }
            recipients.add(found);
            // The address comes from the recipient, so for a reused one it is the stored address
            // rather than the selected key.
            addresses.add(found.getAddress());
            labels.add(label);
        }
        // Each list is cleared and then refilled, so an empty selection leaves all three empty.
        ComposeActivity.getRecipientList(composeActivity).clear();
        ComposeActivity.getRecipientList(composeActivity).addAll(recipients);
        ComposeActivity.getAddresses(composeActivity).clear();
        ComposeActivity.getAddresses(composeActivity).addAll(addresses);
        ComposeActivity.getRecipientLabels(composeActivity).clear();
        ComposeActivity.getRecipientLabels(composeActivity).addAll(labels);
        // Both launches happen after the lists are replaced, so they read the new values. The view
        // update runs on the main dispatcher and the conversation lookup runs on the background
        // dispatcher.
        CoroutineLauncher.launch(Dispatchers.mainDispatcher(), null, new UpdateSendAsGroupView(composeActivity, null), 3);
        CoroutineLauncher.launch(Dispatchers.backgroundDispatcher(), null, new UpdateBlockedState(composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
