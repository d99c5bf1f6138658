/*
 * Applies a boolean flag to a list of threads through the repository returned by the view model's
 * getConversationRepository, which is typed as MessageRepo. The flag and thread list are fixed at
 * construction and copied unchanged into each instance that create builds.
 */
package sms.app.messages.app.message.box.message.me.homecoroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class SetThreadsFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel model;
    public final boolean flag;
    public final List threads;

    public SetThreadsFlagCoroutine(HomeViewModel homeViewModel, boolean z, List list, Continuation continuation2) {
        super(2, continuation2);
        this.model = homeViewModel;
        this.flag = z;
        this.threads = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        boolean z = this.flag;
        List list = this.threads;
        return new SetThreadsFlagCoroutine(this.model, z, list, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Each call builds a new instance and runs its body at once with Unit as the resumed
        // value, so it returns only after setThreadsFlag has returned.
        return ((SetThreadsFlagCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MessageRepo messageRepo = this.model.getConversationRepository();
        boolean z = this.flag;
        // The whole list goes to a single setThreadsFlag call, with no batching.
        messageRepo.setThreadsFlag(this.threads, z);
        return Unit.INSTANCE;
    }
}
