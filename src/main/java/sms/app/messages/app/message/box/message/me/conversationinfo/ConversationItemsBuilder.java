/*
 * Builds the full item list for the conversation info screen and hands it to a callback. It loads
 * the conversation by id from the activity's convRepo and adds items in this order: one recipient
 * row per chosen recipient, one ad item, one settings item, then one media item per MMS part of
 * the conversation. The finished list reaches the callback through a
 * ConversationItemsCallbackCoroutine launched on the main dispatcher. ConversationItemsCoroutine
 * is what dispatches this builder.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class ConversationItemsBuilder implements Function0 {
    public final ConversationInfoActivity activity;
    public final long conversationId;
    public final List recipients;
    public final Function1 callback;

    public ConversationItemsBuilder(ConversationInfoActivity conversationInfoActivity, long j, List list, Function1 function1) {
        this.activity = conversationInfoActivity;
        this.conversationId = j;
        this.recipients = list;
        this.callback = function1;
    }


    @Override
    public final Object invoke() {
        ConversationInfoActivity conversationInfoActivity = this.activity;
        MessageRepo messageRepo = conversationInfoActivity.convRepo;
        if (messageRepo != null) {
            long j = this.conversationId;
            Conversation conversationById = messageRepo.getConversationById(j);
            // If no conversation has this id, nothing is built and the callback is not invoked for
            // this call.
            if (conversationById != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                // Keep only the given recipients that belong to this conversation, else fall back to all of them
                List arrayList2 = new ArrayList();
                for (Object item : (Iterable) this.recipients) {
                    Recipient recipient = (Recipient) item;
                    // Example: given recipients A, B and C, where the conversation's recipient ids
                    // contain A and C, A and C are kept in that order. If none match, including
                    // when the given list is empty, the conversation's own recipient list is used
                    // instead.
                    if (conversationById.getRecipientsIds().contains(recipient.getId())) {
                        arrayList2.add(item);
                    }
                }
                if (arrayList2.isEmpty()) {
                    arrayList2 = conversationById.getRecipients();
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList2, 10));
                for (Recipient recipient : (List<Recipient>) arrayList2) {
                    // Every recipient row carries the conversation's short-code and blocked flags,
                    // so all rows share one value for each.
                    arrayList3.add(new ConversationInfoItem.ConversationInfoRecipient(recipient, conversationById.getShortCode(), conversationById.getBlocked()));
                }
                arrayList.addAll(arrayList3);
                // The ad item is created with false and sits between the recipient rows and the
                // settings row.
                arrayList.add(new ConversationInfoItem.ConversationADItem(false));
                arrayList.add(new ConversationInfoItem.ConversationInfoSettings(conversationById.getTitle(), conversationById.getRecipients(), conversationById.getArchived(), conversationById.getBlocked(), conversationById.getShortCode()));
                MessageRepo messageRepo2 = conversationInfoActivity.convRepo;
                if (messageRepo2 != null) {
                    // Media parts are fetched with the same conversation id used for the lookup.
                    // The item list is complete before the main-dispatcher launch, which only
                    // hands it over.
                    List mmsParts = messageRepo2.getMmsParts(j);
                    ArrayList arrayList4 = new ArrayList<>(CollectionUtils2.sizeOrDefault(mmsParts, 10));
                    for (MmsPart part : (List<MmsPart>) mmsParts) {
                        arrayList4.add(new ConversationInfoItem.ConversationInfoMedia(part));
                    }
                    arrayList.addAll(arrayList4);
                    CoroutineLauncher.launch(AppDispatchers.getMain(), null, new ConversationItemsCallbackCoroutine(this.callback, arrayList, (Continuation2) null), 3);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("convRepo");
                    throw null;
                }
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("convRepo");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
