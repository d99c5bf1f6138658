/*
 * Coroutine body that applies a fetched category response to the feedback screen. The privacy
 * policy view is shown only when the response reports backup as enabled, and the loading view is
 * then hidden. It captures the activity and that response; create copies both into a new instance
 * for each continuation, and invoke runs it to completion without suspending.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.bindings.ActivityBinding;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PrivacyPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity $activity;
    public final FeedbackCategoryResponse $it;

    public PrivacyPolicyCoroutine(FeedBackActivity feedBackActivity, FeedbackCategoryResponse feedbackCategoryResponse, Continuation continuation) {
        super(2, continuation);
        this.$activity = feedBackActivity;
        this.$it = feedbackCategoryResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyPolicyCoroutine(this.$activity, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PrivacyPolicyCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityBinding binding = FeedBackActivity.getBinding(this.$activity);
        if (binding != null) {
            View privacyPolicyView = binding.lmTcPrivacyPolicy;
            // Confirms the bound view is non-null before its visibility is changed.
            NullChecks.checkExpressionNotNull(privacyPolicyView, "lmTcPrivacyPolicy");
            // 0 is View.VISIBLE and 8 is View.GONE. When backup is off, the view takes no layout
            // space at all.
            privacyPolicyView.setVisibility(this.$it.getBackupEnable() ? 0 : 8);
            // The binding is fetched again before hiding the loading view. A null here also ends
            // in an exception, after the privacy policy view has already been updated.
            ActivityBinding binding2 = FeedBackActivity.getBinding(this.$activity);
            if (binding2 != null) {
                binding2.loadingView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // A missing binding on the first read ends the method before either view changes.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
