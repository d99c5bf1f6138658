package sms.app.messages.app.message.box.message.me.feedback3;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.continuation.CoroutineContinuation;
import sms.app.messages.app.message.box.message.me.coroutine.CoroutineBlock;
import sms.app.messages.app.message.box.message.me.bindings.ActivityBinding;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScopeHandle;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

/**
 * Runs on the feedback screen after a failure. It hides the loading view and shows a fixed
 * "something went wrong" toast. The body has no suspending call, so it finishes in one pass.
 */
public final class ErrorToastCoroutine extends CoroutineBlock implements Function2 {
    public final FeedBackActivity $activity;

    public ErrorToastCoroutine(FeedBackActivity feedBackActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$activity = feedBackActivity;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each start gets a fresh instance bound to the same activity, so runs share no state.
        return new ErrorToastCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorToastCoroutine) create((CoroutineScopeHandle) obj, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        RuntimeUtils.throwOnFailure(obj);
        // The binding must already be set. Otherwise this throws before any view is touched, and
        // throw null ends the branch even if the call returns.
        ActivityBinding binding = FeedBackActivity.getBinding(this.$activity);
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // 8 is View.GONE.
        binding.loadingView.setVisibility(8);
        String string = this.$activity.getResources().getString(R.string.lib_feedback_something_went_wrong);
        NullChecks.checkExpressionNotNull(string, "getString(...)");
        ToastUtils.showToast(this.$activity, string);
        return Unit.INSTANCE;
    }
}
