/*
 * Coroutine body that builds the contact screen's items from a recipient list by passing that
 * list, a callback and two chip lists to ContactActivity.buildContactItems. create copies all five
 * captured values into a new instance for the given continuation, and invoke builds that instance
 * and runs it with Unit. The body does not suspend, so it completes in one pass and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContactSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final ArrayList chipList;
    public final Function1 callback;
    public final ArrayList extraChipList;
    public final List recipients;

    /**
     * The fourth argument becomes chipList and the fifth becomes extraChipList; create passes them
     * back in the same order, so the two lists never swap.
     */
    public ContactSyncCoroutine(final ContactActivity contactActivity, final List recipients, final Function1 function1, final ArrayList list, final ArrayList list2, final Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.recipients = recipients;
        this.callback = function1;
        this.chipList = list;
        this.extraChipList = list2;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ContactSyncCoroutine(this.activity, this.recipients, this.callback, this.chipList, this.extraChipList, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((ContactSyncCoroutine)this.create((CoroutineScope) o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final List recipients = this.recipients;
        // A null recipient list stops here with NullPointerException and never reaches
        // buildContactItems.
        Intrinsics.checkNotNull(recipients);
        ContactActivity.buildContactItems(this.activity, recipients, this.callback, this.chipList, this.extraChipList);
        return Unit.INSTANCE;
    }
}
