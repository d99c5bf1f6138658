/*
 * A coroutine body that reloads the settings screen's state and reacts only when something
 * changed. When the reload reports a difference, it refreshes the settings views and posts a
 * SettingsChangedEvent. create and invoke follow the suspend-lambda pattern: invoke builds a fresh
 * copy tied to the given continuation and runs its body at once.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.SettingsChangedEvent;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class CheckCompletionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public CheckCompletionLambda(SettingsActivity settingsActivity, Continuation continuation) {
        // The arity 2 passed to super matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckCompletionLambda(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so this call runs to completion and returns Unit.
        return ((CheckCompletionLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SettingsActivity settingsActivity = this.activity;
        // The reload must come first, because the check below compares against the state it has
        // just loaded.
        SettingsActivity.reloadState(settingsActivity);
        // When the reloaded state is unchanged, nothing is redrawn and no event is posted.
        if (!SettingsActivity.isReloadedStateUnchanged(settingsActivity)) {
            settingsActivity.refreshSettings();
            EventBus.getDefault().post(new SettingsChangedEvent());
        }
        return Unit.INSTANCE;
    }
}
