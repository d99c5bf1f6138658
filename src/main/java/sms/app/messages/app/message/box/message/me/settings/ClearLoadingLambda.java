/*
 * A coroutine body that ends a loading phase on the settings screen. It clears the activity's
 * loading flag, then refreshes the settings and posts a SettingsChangedEvent unless the activity
 * reports the refresh as skipped. It is built and invoked through the same create and invoke path
 * as the other suspend lambdas here.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.SettingsChangedEvent;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class ClearLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public ClearLoadingLambda(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingLambda(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLoadingLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SettingsActivity settingsActivity = this.activity;
        // The flag is cleared before the refresh, so refreshSettings runs with loading already
        // false.
        SettingsActivity.setLoading(settingsActivity, false);
        // When the activity reports the refresh as skipped, only the flag changes and listeners
        // receive no event.
        if (!SettingsActivity.isRefreshSkipped(settingsActivity)) {
            settingsActivity.refreshSettings();
            EventBus.getDefault().post(new SettingsChangedEvent());
        }
        return Unit.INSTANCE;
    }
}
