/*
 * Coroutine body that, for a RemoteMessagingReceiver, calls NotificationUtils.cancelNotification
 * with the given notification id and then has the notification helper refresh widgets for the
 * context. Both steps read the receiver's injected notificationManager, which must be a
 * NotificationHelper for the widget update. create copies the three captured fields into a new
 * instance for a fresh continuation, and invoke runs it straight away. invokeSuspend never
 * suspends.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.notifyutil.NotificationUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteMessagingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final long notificationId;
    public final RemoteMessagingReceiver receiver;

    public RemoteMessagingAction(RemoteMessagingReceiver receiver, long notificationId, Context context, Continuation boxAndTryFinally) {
        // Arity 2: Function2's scope and continuation arguments.
        super(2, boxAndTryFinally);
        this.receiver = receiver;
        this.notificationId = notificationId;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation boxAndTryFinally) {
        return new RemoteMessagingAction(this.receiver, this.notificationId, this.context, boxAndTryFinally);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object resultType) {
        return ((RemoteMessagingAction) this.create((CoroutineScope) coroutineScope, (Continuation) resultType)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result; a first run passes Unit.
        ResultKt.throwOnFailure(result);
        RemoteMessagingReceiver receiver = this.receiver;
        NotificationComponent notificationManager = receiver.notificationManager;
        // An uninjected notificationManager throws UninitializedPropertyAccessException here,
        // before anything is cancelled.
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        NotificationUtils.cancelNotification(notificationManager, this.notificationId, true, true, 8);
        // Read again from the receiver. The cast below throws ClassCastException if the injected
        // object is not a NotificationHelper, and by then the cancel call has already run.
        NotificationComponent notificationManager2 = receiver.notificationManager;
        if (notificationManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ((NotificationHelper) notificationManager2).updateWidgets(this.context);
        return Unit.INSTANCE;
    }
}
