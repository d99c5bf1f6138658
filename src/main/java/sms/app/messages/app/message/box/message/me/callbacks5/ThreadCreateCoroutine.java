/*
 * Coroutine body that looks up, or creates, the system SMS thread id for a set of recipient
 * addresses and then passes that id on. The Android Telephony.Threads.getOrCreateThreadId call
 * does the lookup. Afterwards a ThreadIdUpdateCoroutine is launched on the IO dispatcher with the
 * id and the address-to-thread map. create and invoke copy the activity, recipients and map into a
 * fresh instance and run it with Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import android.provider.Telephony;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ThreadCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final ArrayList recipients;
    public final HashMap threadsByAddress;

    public ThreadCreateCoroutine(final ContactActivity contactActivity, final ArrayList recipients, final HashMap threadsByAddress, final Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.recipients = recipients;
        this.threadsByAddress = threadsByAddress;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ThreadCreateCoroutine(this.activity, this.recipients, this.threadsByAddress, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((ThreadCreateCoroutine)this.create((CoroutineScope) o, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final ContactActivity contactActivity = this.activity;
        // A null activity or recipient list throws here, naming the parameters context and
        // recipients.
        Intrinsics.checkNotNullParameter(contactActivity, "context");
        final ArrayList list = this.recipients;
        Intrinsics.checkNotNullParameter(list, "recipients");
        // The id starts at 0 and stays 0 if the lookup throws; the exception is dropped, and the
        // follow-up coroutine still runs with 0.
        long orCreateThreadId = 0L;
        try {
            // Turning the list into a set drops repeats, so recipients a, a, b ask for the thread
            // of the two addresses a and b.
            orCreateThreadId = Telephony.Threads.getOrCreateThreadId(contactActivity, CollectionUtils3.toSet(list));
        }
        catch (final Exception ex) {}
        // The update runs as a separate coroutine on the IO dispatcher; this body does not wait
        // for it and returns Unit right away.
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new ThreadIdUpdateCoroutine(this.activity, orCreateThreadId, this.threadsByAddress, null), 3);
        return Unit.INSTANCE;
    }
}
