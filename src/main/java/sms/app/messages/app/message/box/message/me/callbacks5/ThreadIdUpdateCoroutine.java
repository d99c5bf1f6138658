/*
 * Suspend lambda that carries the contact screen, a thread id and a raw map of chips. invoke
 * builds a fresh instance with the same three values and runs its body straight away. The body
 * checks the resume result, then starts a ContactResultSender with those same values on
 * Dispatchers.getMain(), and returns Unit right after that call.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the thread id found for the picked addresses, with their chips, back
 * to the contact screen on the main thread.
 */
public final class ThreadIdUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final long threadId;
    public final HashMap chips;

    public ThreadIdUpdateCoroutine(final ContactActivity contactActivity, final long threadId, final HashMap chips, final Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.threadId = threadId;
        this.chips = chips;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is not stored; only the activity, the thread id and the chips are
        // copied into the new instance.
        return new ThreadIdUpdateCoroutine(this.activity, this.threadId, this.chips, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Each call gets its own instance, so separate starts share no coroutine state; the
        // continuation becomes the new instance's completion.
        return ((ThreadIdUpdateCoroutine) this.create((CoroutineScope) o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwOnFailure(o);
        CoroutineLauncher.launch(Dispatchers.getMain(), null, new ContactResultSender(this.activity, this.threadId, this.chips, null), 3);
        return Unit.INSTANCE;
    }
}
