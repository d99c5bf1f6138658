/*
 * Shows the apk_save_to_download toast on the adapter's activity after the file was copied under
 * its original name. SaveApkFileCoroutine launches this on the main scope. create builds a fresh
 * instance for the continuation, and invoke runs create and then invokeSuspend with Unit. The body
 * has no suspension point, so it returns Unit in a single pass.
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

public final class SaveApkSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPartAdapter presenter;

    /**
     * The continuation is null when SaveApkFileCoroutine launches this.
     */
    public SaveApkSuccessCoroutine(MmsPartAdapter presenter, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver argument is ignored; only the adapter carries over.
        return new SaveApkSuccessCoroutine(this.presenter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Building a new instance per invoke lets one lambda object run more than once.
        return ((SaveApkSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The adapter's activity is read twice, once as the toast host and once to resolve the
        // text.
        Activity activity = MmsPartAdapter.getActivity(this.presenter);
        String string = MmsPartAdapter.getActivity(this.presenter).getString(R.string.apk_save_to_download);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
