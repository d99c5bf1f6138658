/*
 * Starts the home screen's data work in a fixed order from a lambda body that never suspends.
 * First it loads the conversation list with one callback, then it asks the sync repository to sync
 * the database with another callback, and last it registers the contacts observer. invoke creates
 * an instance for the given continuation, runs that body at once and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeInitCoroutine(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeInitCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HomeActivity homeActivity = activity;

        // Both callbacks capture the activity and are handed over, not run here.
        // getSyncRepository's result is cast to SmsSyncRepository on the next call, which throws
        // ClassCastException for any other implementation.
        HomeActivity.loadConversations(homeActivity, new HomeActivityAction(homeActivity, 15));

        ((SmsSyncRepository) homeActivity.getSyncRepository())
                .syncDatabase(new HomeActivityFunction(homeActivity, 19));

        // Registration comes after both requests are issued, making it the last step of the
        // start-up sequence.
        homeActivity.registerContactsObserver();
        return Unit.INSTANCE;
    }
}
