/*
 * Stars a message as a coroutine body. invokeSuspend passes the Starred value given at
 * construction to starMessage on the view model's message repository and returns Unit. create
 * copies the view model and the Starred reference into a fresh job, so every run of an instance
 * uses the same value.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class StarMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Starred starred;
    public final ComposeMessageViewModel viewModel;

    public StarMessageJob(ComposeMessageViewModel composeMessageViewModel, Starred starred, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.starred = starred;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.viewModel;
        Object obj3 = this.starred;
        return new StarMessageJob((ComposeMessageViewModel) obj2, (Starred) obj3, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StarMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Whatever starMessage returns is dropped, and nothing here reports back to the caller.
        ComposeMessageViewModel.getMessageRepository(this.viewModel).starMessage(this.starred);
        return Unit.INSTANCE;
    }
}
