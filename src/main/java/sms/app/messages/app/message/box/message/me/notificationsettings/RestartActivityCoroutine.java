/*
 * Coroutine body that flips the quick reply preference and restarts the notification settings
 * screen. create makes a fresh instance bound to the same activity, invoke builds one and runs
 * invokeSuspend with Unit, and invokeSuspend does all its work in one step with no suspension
 * point. After the optional toggle it fires an Intent for the activity's own class with fixed
 * flags, choosing the start call by API level.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
public final class RestartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingsActivity activity;

    public RestartActivityCoroutine(NotificationSettingsActivity notificationSettingsActivity, Continuation continuation) {
        // Arity 2 matches the Function2 contract of scope plus continuation used by invoke.
        super(2, continuation);
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets its own instance, so state in one run never leaks into
        // another; only the activity reference is shared.
        return new RestartActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((RestartActivityCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so nothing below runs after
        // an error.
        ResultKt.throwOnFailure(obj);
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        // Quick reply is only toggled when the overlay permission is granted; the screen is restarted either way.
        if (Settings.canDrawOverlays(notificationSettingsActivity)) {
            // Reads the current value, defaulting to false, and writes the opposite; an unset key
            // therefore becomes true on the first run.
            notificationSettingsActivity.getPrefs().putBoolean("notification_quick_reply", !notificationSettingsActivity.getPrefs().getBoolean("notification_quick_reply", false));
        }
        // Targeting getClass rather than a fixed class relaunches whatever concrete activity this
        // instance is.
        Intent intent = new Intent(notificationSettingsActivity, notificationSettingsActivity.getClass());
        intent.setFlags(67272704);
        // Above API 29 the intent is always started; on API 29 and below startActivityIfNeeded is
        // used with request code 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            notificationSettingsActivity.startActivity(intent);
        } else {
            notificationSettingsActivity.startActivityIfNeeded(intent, 0);
        }
        return Unit.INSTANCE;
    }
}
