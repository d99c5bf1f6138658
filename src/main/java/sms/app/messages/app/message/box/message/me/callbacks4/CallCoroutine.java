/*
 * A one-shot coroutine body that either asks the user to make this app the default SMS app or
 * places a call to the stored number from the home activity. create copies the captured activity
 * and number into a fresh instance bound to a new continuation. invoke builds that instance and
 * runs invokeSuspend at once with Unit, which finishes in a single pass without suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class CallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final String phoneNumber;

    public CallCoroutine(HomeActivity activityHome, String phoneNumber, Continuation continuation) {
        // Arity 2 matches the Function2 shape (scope, continuation) that the coroutine builder
        // calls it with.
        super(2, continuation);
        this.activity = activityHome;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallCoroutine(this.activity, this.phoneNumber, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CallCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown here, before any work is done.
        ResultKt.throwOnFailure(result);
        // The call is placed only when this app is the default SMS app. Otherwise the role request
        // is shown instead, and the number is not kept for after the grant.
        if (!((PermissionState) this.activity.getPermissionManager()).isDefaultSmsApp()) {
            ActivityNavigator.requestDefaultSmsRoleForResult(this.activity);
            return Unit.INSTANCE;
        }
        ActivityNavigator.makePhoneCall(this.activity, this.phoneNumber, true);
        return Unit.INSTANCE;
    }
}
