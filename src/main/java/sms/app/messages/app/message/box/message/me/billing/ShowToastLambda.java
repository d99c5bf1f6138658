/*
 * Suspend lambda that shows a short toast saying the billing client is not ready. The activity is
 * the toast's context, and the separate context is used only to look up the message string.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Context context;

    public ShowToastLambda(Activity activity, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies both references into the new instance. The scope argument is ignored.
        return new ShowToastLambda(this.activity, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        // When context is null the text is null, and that null is passed to Toast.makeText.
        String string = context != null ? context.getString(R.string.sub_the_billing_client_is_not_ready) : null;

        // Android expects a toast to be created and shown on a thread with a Looper, normally the
        // main thread, so the dispatcher that launches this lambda matters.
        Toast.makeText(
                this.activity,
                string,
                Toast.LENGTH_SHORT
        ).show();
        return Unit.INSTANCE;
    }
}
