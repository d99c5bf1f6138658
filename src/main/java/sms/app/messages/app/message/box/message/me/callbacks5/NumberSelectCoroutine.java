/*
 * Coroutine body that asks the activity's contact view model to save a given phone number for a
 * given contact. The activity, contact and number are captured in the constructor. create copies
 * them into a new instance bound to the supplied continuation, and invoke creates that copy and
 * runs invokeSuspend on it with Unit. The body contains no suspending call, so it completes at
 * once and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class NumberSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public NumberSelectCoroutine(final ContactActivity contactActivity, final Contact contact, final PhoneNumber number, final Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.contact = contact;
        this.number = number;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each launch runs on its own copy, while the contact and number objects themselves are
        // shared by reference, not copied.
        return new NumberSelectCoroutine(this.activity, this.contact, this.number, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((NumberSelectCoroutine)this.create((CoroutineScope) o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final ContactActivity contactActivity = this.activity;
        // Stores the number as the contact's default, with the contact's flags already set.
        contactActivity.getContactViewModel().savePhoneNumber(this.contact, this.number);
        return Unit.INSTANCE;
    }
}
