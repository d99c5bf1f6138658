/*
 * Shows the apk_save_to_download toast on the adapter's activity after a copy to a renamed "base
 * (n).ext" file succeeds. The message is the same as for a copy under the original name. create
 * makes a new instance bound to the continuation, and invoke pairs create with
 * invokeSuspend(Unit). The body does not suspend, so it completes in one pass and returns Unit.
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

public final class SaveApkRenamedSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPartAdapter presenter;

    /**
     * SaveApkFileCoroutine launches this with a null continuation, on the main scope.
     */
    public SaveApkRenamedSuccessCoroutine(MmsPartAdapter presenter, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the adapter is carried into the new instance; the receiver argument is not used.
        return new SaveApkRenamedSuccessCoroutine(this.presenter, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invoke lets the same lambda object be started repeatedly.
        return ((SaveApkRenamedSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The activity is fetched from the adapter twice, once for the toast and once for the
        // string lookup.
        Activity activity = MmsPartAdapter.getActivity(this.presenter);
        String string = MmsPartAdapter.getActivity(this.presenter).getString(R.string.apk_save_to_download);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
