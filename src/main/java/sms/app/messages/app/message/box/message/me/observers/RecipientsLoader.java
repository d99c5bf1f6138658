/*
 * Coroutine body that turns a map of addresses to optional contact lookup values into a list of
 * Recipient objects and passes the list to a callback. Each entry with a non-null value is looked
 * up in the view model's contact repository, and entries with a null value get no contact. The
 * callback runs once, in the coroutine's own context, after the whole map is processed.
 */
package sms.app.messages.app.message.box.message.me.observers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;

public final class RecipientsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final HashMap $numbers;
    public final ContactViewModel $viewModel;

    public RecipientsLoader(HashMap hashMap, Function1 function1, ContactViewModel contactViewModel, Continuation continuation) {
        super(2, continuation);
        this.$numbers = hashMap;
        this.$callback = function1;
        this.$viewModel = contactViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientsLoader(this.$numbers, this.$callback, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipientsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map numbers = this.$numbers;
        // The list is sized to the map so it holds one recipient per entry without resizing. Order
        // follows HashMap iteration, so recipients are not sorted.
        Collection arrayList = new ArrayList<>(numbers.size());
        // Builds a recipient per address, looking up a contact only where a value is mapped
        for (Map.Entry entry : (Set<Map.Entry>) numbers.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // For example, with A mapped to k and B mapped to null, A gets whatever findContact(k)
            // returns, which may be null, and B gets a null contact.
            Contact contact = str2 != null ? ContactViewModel.getContactRepository(this.$viewModel).findContact(str2) : null;
            // The key becomes the recipient's address. The remaining constructor arguments are
            // passed as they stand.
            arrayList.add(new Recipient(0L, str, contact, 0L, 9, null));
        }
        // The callback is invoked even for an empty map, and in that case it receives an empty
        // list.
        this.$callback.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
