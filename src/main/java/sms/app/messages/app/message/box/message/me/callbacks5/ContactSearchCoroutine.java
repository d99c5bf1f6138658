/*
 * Coroutine body that hands the activity's current contact item list to a callback and then sets
 * the empty-state text to the no-matching-records string. create copies the callback and activity
 * into a new instance tied to the given continuation, and invoke builds that copy and runs it at
 * once with Unit as the resume value. The body has no suspending call, so it finishes in one pass
 * and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContactSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ContactActivity activity;

    public ContactSearchCoroutine(final Function1 function1, final ContactActivity contactActivity, final Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.activity = contactActivity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ContactSearchCoroutine(this.callback, this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Each call starts from a fresh instance, so the captured callback and activity are reused
        // while the continuation changes.
        return ((ContactSearchCoroutine)this.create((CoroutineScope) o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // The list reaches the callback before the empty-state text is set, so the text update
        // always follows the new list.
        this.callback.invoke(ContactActivity.getContactItemList(this.activity));
        final ContactActivity activity = this.activity;
        final String string = activity.getString(R.string.no_matching_records_found);
        // A null from getString throws NullPointerException here and never reaches
        // updateNoDataView.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        activity.updateNoDataView(string);
        return Unit.INSTANCE;
    }
}
