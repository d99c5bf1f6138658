/*
 * Sends a new Message built from the given conversation id to the captured contact through the
 * activity's MessageSender, with results reported through the supplied callback. It does so only
 * when SMS permission is held. Without that permission it returns quietly and the callback is
 * never invoked. create and invoke copy the activity, id, contact and callback into a new instance
 * and run invokeSuspend at once, which completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * Receives the result of the send. It is wrapped in a CallbackAdapter before it reaches
     * MessageSender.
     */
    public final Function1 callback;
    public final long conversationId;
    public final Contact contact;

    public SendMessageCoroutine(HomeActivity activityHome, long conversationId, Contact contact, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activityHome;
        this.conversationId = conversationId;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendMessageCoroutine(this.activity, this.conversationId, this.contact, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SendMessageCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Without SMS permission nothing is sent and the callback is not called, so a caller
        // waiting on it gets no answer in that case.
        if (((PermissionState) this.activity.getPermissionManager()).hasSmsPermission()) {
            MessageSender loadingDialog = this.activity.sendMessage;
            // sendMessage is a late-initialized field. If it is unset the method throws rather
            // than silently skipping the send.
            if (loadingDialog != null) {
                long id = this.conversationId;
                // The same conversation id goes to sendMessage and into the new Message as its
                // first argument. The contact and the wrapped callback are passed on unchanged.
                loadingDialog.sendMessage(id, new Message(id, 0L, null, 0, null, 0L, 0L, false, false, false, 0, false, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67108862, null), this.contact, new CallbackAdapter(7, this.callback));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
            // Never reached, since the call above always throws. It lets the method end without a
            // return value.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
