/*
 * Suspend lambda that takes two arguments and ignores the first. invoke creates a fresh instance
 * bound to the same activity and runs its body at once. The body checks the resume result and then
 * asks the home view model to refresh its counts, without suspending, so it finishes in a single
 * step.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Reads the unread and archived conversation counts from the store and posts them to the home
 * screen's view model, whose observers redraw the drawer's badges.
 */
public final class CursorReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public CursorReader(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each start keeps one run's coroutine state apart from another's; the
        // scope value is not kept.
        return new CursorReader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CursorReader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any work is done.
        ResultKt.throwOnFailure(result);
        this.activity.getHomeViewModel().refreshCounts();
        return Unit.INSTANCE;
    }
}
