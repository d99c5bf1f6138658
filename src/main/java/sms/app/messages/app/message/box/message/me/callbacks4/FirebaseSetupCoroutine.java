/*
 * Runs after home setup to lift Firebase In-App Messaging suppression and raise the
 * home_activity_setup_done event, so in-app messages bound to that event can be displayed. It
 * captures no state, so create needs only the continuation and fixes the arity at 2. invoke builds
 * a fresh instance and runs invokeSuspend at once, without suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.config.RemoteConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class FirebaseSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity is taken from the caller. create always passes 2 to match the Function2 shape.
     */
    public FirebaseSetupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FirebaseSetupCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((FirebaseSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int status = RemoteConfig.status;
        ConversationInfoCompanion.initialize();
        // Passing false lifts any earlier suppression, so pending in-app messages may be displayed
        // again.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(Boolean.FALSE);
        ConversationInfoCompanion.initialize();
        // The event is raised only after suppression is lifted, so a message it triggers is not
        // held back.
        FirebaseInAppMessaging.getInstance().triggerEvent("home_activity_setup_done");
        return Unit.INSTANCE;
    }
}
