/*
 * Sets or clears one flag on a batch of messages as a coroutine body. invokeSuspend passes the
 * stored id list and boolean straight to setFlag on the view model's message repository and
 * returns Unit. create copies the view model, flag and list reference into a fresh job for each
 * run.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class SetMessagesFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $flag;
    public final List $messageIds;
    public final ComposeMessageViewModel viewModel;

    public SetMessagesFlagJob(ComposeMessageViewModel composeMessageViewModel, boolean z, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.$flag = z;
        this.$messageIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.viewModel;
        // The flag is boxed into an Object here and unboxed below, so create passes on the same
        // true or false it was built with.
        Object obj3 = this.$flag;
        Object obj4 = this.$messageIds;
        return new SetMessagesFlagJob((ComposeMessageViewModel) obj2, ((Boolean) obj3).booleanValue(), (List) obj4, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetMessagesFlagJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The list given at construction is handed over as the same instance. Any changes the
        // caller makes to it before this runs are seen by setFlag.
        ComposeMessageViewModel.getMessageRepository(this.viewModel).setFlag(this.$messageIds, this.$flag);
        return Unit.INSTANCE;
    }
}
