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
 * Hides the reminder list in the fragment's binding. It throws if the binding is not yet set.
 */
public final class HideRecyclerViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderFragment fragment;

    public HideRecyclerViewCoroutine(ReminderFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideRecyclerViewCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideRecyclerViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Does no suspending work; the caller's scope only decides which thread runs this.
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
        // 8 is View.GONE, so the list also gives up its layout space rather than just turning
        // invisible.
        recyclerView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
