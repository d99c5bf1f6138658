/*
 * Coroutine body that registers one notification channel with the notification manager taken from
 * the owning NotificationHelper. create builds a fresh instance with the same helper and channel
 * for each run, and invoke chains create with invokeSuspend. The body never suspends, so it ends
 * in a single call and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.NotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class CreateChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationChannel channel;
    public final NotificationHelper owner;

    public CreateChannelCoroutine(NotificationHelper notificationHelper, NotificationChannel notificationChannel, Continuation continuation) {
        super(2, continuation);
        this.owner = notificationHelper;
        this.channel = notificationChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateChannelCoroutine(this.owner, this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateChannelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so in that case no channel is created.
        ResultKt.throwOnFailure(obj);
        NotificationHelper.getNotificationManager(this.owner).createNotificationChannel(this.channel);
        return Unit.INSTANCE;
    }
}
