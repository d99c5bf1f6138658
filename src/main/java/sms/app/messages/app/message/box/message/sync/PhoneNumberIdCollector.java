/*
 * Coroutine body that reads every phone number from the conversation repository and appends their
 * ids to a caller-supplied list. The list is shared by reference: create hands the same ids list
 * to each new instance, so the caller sees the ids once invokeSuspend has run. The body has no
 * suspension points and finishes within the single invoke call.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;

public final class PhoneNumberIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller owns this list. It is filled in place, and nothing is returned.
     */
    public final ArrayList ids;
    public final SmsSyncRepository syncContext;

    public PhoneNumberIdCollector(ArrayList ids, SmsSyncRepository syncContext, Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
        this.syncContext = syncContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PhoneNumberIdCollector(this.ids, this.syncContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneNumberIdCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList phoneNumbers = SmsSyncRepository.getConversationRepository(syncContext).getPhoneNumbers();
        // Since the source is an ArrayList, the capacity is its size rather than the default of
        // 10.
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
        for (PhoneNumber number : (ArrayList<PhoneNumber>) phoneNumbers) {
            long id = number.getId();
            // Each primitive id is boxed so it can go into the untyped list.
            mapped.add(new Long(id));
        }
        // The ids are appended without clearing, so earlier entries and any duplicates stay in the
        // list.
        this.ids.addAll(mapped);
        return Unit.INSTANCE;
    }
}
