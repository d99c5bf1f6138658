/*
 * Finishes the home screen's handling of a successful delete. It leaves selection mode, hides the
 * loading dialog, shows a localized success toast and resets the archive count to zero. create and
 * invoke clone the lambda around the same activity and run invokeSuspend straight away. Nothing
 * suspends, so the steps run in this order on whichever dispatcher launched it.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.premium.ProgressDialogs;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class DeleteSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public DeleteSuccessCoroutine(HomeActivity activityHome, Continuation continuation) {
        super(2, continuation);
        this.activity = activityHome;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteSuccessCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteSuccessCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
        // Selection mode is left before the dialog is dismissed and the toast shown, so the list
        // is back in normal mode when the result appears.
        this.activity.exitSelectionMode();
        ProgressDialogs.dismissLoading();
        HomeActivity homeActivity = this.activity;
        String string = homeActivity.getString(R.string.message_delete_successfully);
        // If the string lookup returned null, this turns it into a descriptive exception here
        // rather than a failure later inside showToast.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToast(homeActivity, string);
        // Resets the archive count to zero for this activity once the delete has gone through.
        HomeActivity.setArchiveCount(0, this.activity);
        return Unit.INSTANCE;
    }
}
