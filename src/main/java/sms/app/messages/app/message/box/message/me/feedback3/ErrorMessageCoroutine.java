/*
 * Coroutine body that hides the feedback screen's progress bar and shows the captured error's
 * message as a toast. It holds the activity and the error. create copies both into a fresh
 * instance for each new continuation, and invoke runs that copy straight through invokeSuspend
 * without ever suspending. The activity's binding must already be set when it runs.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.view.View;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedBackBinding;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity $activity;
    public final Throwable $error;

    public ErrorMessageCoroutine(FeedBackActivity feedBackActivity, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.$activity = feedBackActivity;
        this.$error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessageCoroutine(this.$activity, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke passes Unit as the resumed value, so the failure check in invokeSuspend never
        // fires on this path.
        return ((ErrorMessageCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failed result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ActivityFeedBackBinding binding = FeedBackActivity.getBinding(this.$activity);
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            String errorMessage = this.$error.getMessage();
            // An error with a null or empty message shows no toast, but the progress bar is still
            // hidden. For example, an exception built with no message just stops the spinner.
            if (errorMessage != null && errorMessage.length() != 0) {
                String message = this.$error.getMessage();
                if (message == null) {
                    message = "";
                }
                ToastUtils.showToast(this.$activity, message);
            }
            return Unit.INSTANCE;
        }
        // A null binding is reported through the uninitialized-property helper. If that call
        // returns, throw null still ends the method with a NullPointerException instead of
        // returning.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
