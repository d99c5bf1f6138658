/*
 * Coroutine body that normalizes a list of phone numbers, makes them the contact's number list,
 * and hands them to a background save. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. The body has no suspension points, so it finishes in that one call. The
 * numbers list is shared: the same PhoneNumber objects are edited in place, put on the contact and
 * passed to SaveNumbersJob.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.tasks.Tasks;

public final class ContactNumberUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List numbers;
    public final Contact contact;
    public final SmsSyncRepository syncContext;

    /**
     * The continuation goes to SuspendLambda with arity 2, matching the (scope, continuation)
     * shape of invoke.
     */
    public ContactNumberUpdater(List numbers, Contact contact, SmsSyncRepository syncContext, Continuation continuation) {
        super(2, continuation);
        this.numbers = numbers;
        this.contact = contact;
        this.syncContext = syncContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Contact contact = this.contact;
        SmsSyncRepository syncContext = this.syncContext;
        return new ContactNumberUpdater(this.numbers, contact, syncContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactNumberUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List phoneNumbers = this.numbers;
        for (PhoneNumber number : (List<PhoneNumber>) phoneNumbers) {
            String contactAddress = number.getContactAddress();
            // Null or empty addresses are left as they are. Any other address loses every space,
            // so "12 34 56" becomes "123456".
            if (contactAddress != null && contactAddress.length() != 0) {
                number.setContactAddress(StringsKt.replace(number.getContactAddress(), " ", "", false));
            }
        }
        Contact contact = this.contact;
        // Clearing first means the new numbers replace the contact's earlier entries instead of
        // being appended after them.
        contact.getNumbers().clear();
        contact.getNumbers().addAll((Collection) phoneNumbers);
        // The save is launched on the default scope and not awaited, so this body returns before
        // the numbers are stored.
        CoroutineLauncher.launch(Tasks.defaultScope(), null, new SaveNumbersJob(this.syncContext, phoneNumbers, null), 3);
        return Unit.INSTANCE;
    }
}
