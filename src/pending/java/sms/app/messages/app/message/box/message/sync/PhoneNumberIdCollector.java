package sms.app.messages.app.message.box.message.sync;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeHelpers;
import sms.app.messages.app.message.box.message.me.collections.CollectionHelpers;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendState;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.lambda.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;

/**
 * Appends the id of every phone number stored in the conversation repository to the shared ids
 * list.
 */
public final class PhoneNumberIdCollector extends SuspendBlock implements Function2 {
    public final ArrayList ids;
    public final SmsSyncRepository syncContext;

    /**
     * The ids list is the caller's own; results are written into it rather than returned.
     */
    public PhoneNumberIdCollector(ArrayList ids, SmsSyncRepository syncContext, SuspendContinuation continuation) {
        this.ids = ids;
        this.syncContext = syncContext;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation completion) {
        return new PhoneNumberIdCollector(this.ids, this.syncContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneNumberIdCollector) create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        ArrayList phoneNumbers = SmsSyncRepository.getConversationRepository(syncContext).getPhoneNumbers();
        // Presized from the source size, falling back to 10 when the size is unknown.
        ArrayList mapped = new ArrayList(CollectionHelpers.sizeOrDefault(phoneNumbers, 10));
        for (PhoneNumber number : (ArrayList<PhoneNumber>) phoneNumbers) {
            long id = number.getId();
            mapped.add(new Long(id));
        }
        // Appends without clearing, so running twice on the same list duplicates the ids.
        this.ids.addAll(mapped);
        return Unit.INSTANCE;
    }
}
