/*
 * Picks one of two start-up paths for the home screen, using HomeActivity.isSetAsDefaultBannerTop.
 * When that returns true, the sync repository receives a refresh request and then a message load
 * with two callbacks. Otherwise the same three calls as HomeInitCoroutine run, with different
 * callback numbers: load conversations, sync the database, register the contacts observer. The
 * body never suspends; invoke creates an instance bound to the continuation, runs it and returns
 * Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeStartCoroutine(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeStartCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HomeActivity homeActivity = activity;
        // In this branch processRequest is called before loadMessages, and no contacts observer is
        // registered.
        if (HomeActivity.isSetAsDefaultBannerTop(homeActivity)) {
            ((SmsSyncRepository) homeActivity.getSyncRepository())
                    .processRequest(new RefreshRequest(6));
            ((SmsSyncRepository) homeActivity.getSyncRepository())
                    .loadMessages(
                            new HomeActivityFunction(homeActivity, 12),
                            new HomeActivityAction(homeActivity, 5));
        } else {
            // Fallback path: conversations are requested first, then the database sync, then the
            // observer is registered, in that order.
            HomeActivity.loadConversations(homeActivity, new HomeActivityAction(homeActivity, 14));

            ((SmsSyncRepository) homeActivity.getSyncRepository())
                    .syncDatabase(new HomeActivityFunction(homeActivity, 18));

            homeActivity.registerContactsObserver();
        }
        return Unit.INSTANCE;
    }
}
