/*
 * Coroutine body for a failed feedback step: it hides the loading view and shows the app's generic
 * "something went wrong" text as a toast. It captures only the activity, so it reports no detail
 * about the failure. create rebuilds it for each continuation, and invoke runs it to completion
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.view.View;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.bindings.ActivityBinding;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity $activity;

    public ErrorToastCoroutine(FeedBackActivity feedBackActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorToastCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorToastCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityBinding binding = FeedBackActivity.getBinding(this.$activity);
        // The binding is checked before any view is touched. Without it the method ends in an
        // exception, and no toast appears.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        binding.loadingView.setVisibility(View.GONE);
        // The text comes from the activity's resources, not from an exception, so the same string
        // is shown whatever went wrong. It is checked for null before being handed to the toast
        // helper.
        String string = this.$activity.getResources().getString(R.string.lib_feedback_something_went_wrong);
        NullChecks.checkExpressionNotNull(string, "getString(...)");
        ToastUtils.showToast(this.$activity, string);
        return Unit.INSTANCE;
    }
}
