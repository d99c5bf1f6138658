/*
 * Shows the error_save_apk toast on the adapter's activity after copying to a renamed "base
 * (n).ext" target fails. The text is the same as the error for an unrenamed target. create returns
 * a fresh instance for the given continuation, and invoke chains create with invokeSuspend(Unit).
 * The body never suspends, so it returns Unit in one pass.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SaveApkRenamedErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPartAdapter presenter;

    /**
     * SaveApkFileCoroutine passes a null continuation when it launches this on the main scope.
     */
    public SaveApkRenamedErrorCoroutine(MmsPartAdapter presenter, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver argument is dropped; only the adapter is carried over.
        return new SaveApkRenamedErrorCoroutine(this.presenter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each start gets its own instance, so this object can be reused.
        return ((SaveApkRenamedErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The activity is looked up twice, once to host the toast and once to resolve its text.
        Activity activity = MmsPartAdapter.getActivity(this.presenter);
        String string = MmsPartAdapter.getActivity(this.presenter).getString(R.string.error_save_apk);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
