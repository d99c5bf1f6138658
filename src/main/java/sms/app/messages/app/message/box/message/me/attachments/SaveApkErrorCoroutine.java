/*
 * Shows the error_save_apk toast on the adapter's activity. SaveApkFileCoroutine launches it on
 * the main scope when copying the file under its original name fails. As a SuspendLambda, create
 * builds a fresh instance for a continuation, and invoke calls create and then runs invokeSuspend
 * with Unit. The body has no suspension point, so it finishes in a single pass and returns Unit.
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

public final class SaveApkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPartAdapter presenter;

    /**
     * The continuation is null when SaveApkFileCoroutine launches this.
     */
    public SaveApkErrorCoroutine(MmsPartAdapter presenter, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = presenter;
    }

    /**
     * The receiver argument is ignored; only the adapter is carried into the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveApkErrorCoroutine(this.presenter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on each invoke, so one lambda object can be started more than
        // once.
        return ((SaveApkErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The activity is read from the adapter twice, once as the toast host and once to resolve
        // the string.
        Activity activity = MmsPartAdapter.getActivity(this.presenter);
        String string = MmsPartAdapter.getActivity(this.presenter).getString(R.string.error_save_apk);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
