package sms.app.messages.app.message.box.message.me.caller;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.databinding.FragmentCallerBinding;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the reminder list in the fragment's binding. It is the counterpart of
 * HideRecyclerViewCoroutine.
 */
public final class ShowRecyclerViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderFragment fragment;

    public ShowRecyclerViewCoroutine(ReminderFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowRecyclerViewCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRecyclerViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Throws if the binding is not yet set, the same as the hide counterpart.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FragmentCallerBinding callerBinding = ReminderFragment.getBinding(fragment);
        if (callerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View recyclerView = callerBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // 0 is View.VISIBLE.
        recyclerView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
