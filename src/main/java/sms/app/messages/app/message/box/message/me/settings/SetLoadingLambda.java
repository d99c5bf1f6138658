/*
 * A coroutine body that starts a loading phase on the settings screen. It sets the activity's
 * loading flag to true and then refreshes the settings, so the refreshed views reflect the loading
 * state. Unlike ClearLoadingLambda, it always refreshes and never posts a SettingsChangedEvent.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SetLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SetLoadingLambda(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadingLambda(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLoadingLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SettingsActivity settingsActivity = this.activity;
        // The flag is set before the refresh so that refreshSettings already sees loading as true.
        SettingsActivity.setLoading(settingsActivity, true);
        settingsActivity.refreshSettings();
        return Unit.INSTANCE;
    }
}
