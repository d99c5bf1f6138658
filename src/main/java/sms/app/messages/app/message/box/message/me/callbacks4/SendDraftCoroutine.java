/*
 * Coroutine body that opens the conversation screen for the thread id held in a ThreadSelection.
 * The activity and the selection are kept as fields so create can rebuild the block for a new
 * continuation, and invoke runs that copy immediately with Unit as the resumed result.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.state.ThreadSelection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendDraftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * The selection is read only when the block runs, so a thread id written into it after
     * construction is the one that gets opened.
     */
    public final ThreadSelection threadSelection;

    public SendDraftCoroutine(HomeActivity homeActivity, ThreadSelection threadSelection, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.threadSelection = threadSelection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendDraftCoroutine(this.activity, this.threadSelection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendDraftCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Only the thread id varies; every other argument is fixed. A new empty ArrayList and
        // HashMap are built on each run, so no call shares them with another.
        ActivityNavigator.openConversation(this.activity, this.threadSelection.threadId, null, 0L, false, null, false, false, true, "", new java.util.ArrayList<>(), new java.util.HashMap<>(), false);
        return Unit.INSTANCE;
    }
}
