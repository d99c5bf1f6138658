/*
 * Coroutine body that builds a high-priority notification channel with the given id and name and
 * hands it to the NotificationHelper. The channel gets lights without a set colour, vibration
 * using the helper's vibrate pattern, and public lockscreen visibility. It then registers the
 * channel through createChannelIfMissing together with the stored id. create and invoke rebuild
 * the coroutine from the same captured fields, so each run sets up the channel from scratch.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.NotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.caller.NotificationChannels;
import sms.app.messages.app.message.box.message.me.compat.ApiCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
public final class ChannelSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the vibrate pattern and the final channel registration.
     */
    public final NotificationHelper channelHelper;
    public final long id;
    public final String channelId;
    public final String channelName;

    public ChannelSetupCoroutine(String channelId,
                                 String channelName, NotificationHelper channelHelper,
                                 long id, Continuation completion) {
        super(2, completion);
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelHelper = channelHelper;
        this.id = id;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any channel work starts.
        ResultKt.throwOnFailure($result);
        // Runs before the channel is created, so any compatibility preparation happens first.
        ApiCompat.prepareChannel();
        NotificationChannel channel = NotificationChannels.createHighPriorityChannel(this.channelId, this.channelName);
        NotificationChannels.enableLights(channel);
        NotificationChannels.disableLightColor(channel);
        NotificationChannels.enableVibration(channel);
        // The pattern is read from the helper on every run, so a change to it there applies to the
        // next channel built.
        channel.setVibrationPattern(NotificationHelper.getVibratePattern(this.channelHelper));
        NotificationChannels.setLockscreenPublic(channel);
        // Registration is left to the helper, which receives the id along with the channel.
        this.channelHelper.createChannelIfMissing(channel, this.id);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the four captured values into a fresh instance bound to the new completion.
        return new ChannelSetupCoroutine(this.channelId, this.channelName, this.channelHelper, this.id, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChannelSetupCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
