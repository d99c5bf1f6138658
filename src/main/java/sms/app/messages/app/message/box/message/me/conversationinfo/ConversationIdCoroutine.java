/*
 * Coroutine body that looks up the conversation thread id for one address and passes it to a
 * callback. The activity, address and callback are captured at construction. create copies them
 * onto a new instance tied to a fresh continuation, and invoke runs that copy straight through
 * invokeSuspend, which finishes without suspending.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    public final String address;
    public final Function1 callback;

    public ConversationIdCoroutine(ConversationInfoActivity conversationInfoActivity, String str, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.address = str;
        this.callback = function1;
    }


    /**
     * Reads convRepo from the activity when the coroutine runs, not when it is built, so the
     * repository must be assigned before then. The thread id is boxed into a Long because the
     * callback takes an Object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        MessageRepo messageRepo = this.activity.convRepo;
        if (messageRepo != null) {
            this.callback.invoke(new Long(messageRepo.getThreadIdByAddress(this.address)));
            return Unit.INSTANCE;
        }
        // Reached only when convRepo was never set: the helper reports it by property name, and
        // the throw null ends the path.
        NullChecks.throwUninitializedPropertyAccessException("convRepo");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationIdCoroutine(this.activity, this.address, this.callback, continuation2);
    }
}
