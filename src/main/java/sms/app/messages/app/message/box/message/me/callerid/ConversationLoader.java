/*
 * Fetches every conversation from the receiver's repository and then starts CallerViewBuilder on
 * the main scope with that list. The load runs on whatever dispatcher launched this coroutine, and
 * only the view setup is moved to the main scope. The launch is not awaited, so this body returns
 * as soon as the builder is scheduled.
 */
package sms.app.messages.app.message.box.message.me.callerid;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

// Loads the conversations, then builds the caller view on the main scope.
public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The context and the receiver are passed on unchanged to the builder.
     */
    public final Context $context;
    public final CustomViewReceiver this$0;

    public ConversationLoader(CustomViewReceiver customViewReceiver, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.this$0 = customViewReceiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationLoader(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        CustomViewReceiver customViewReceiver = this.this$0;
        MessageRepo messageRepo = customViewReceiver.conversationRepository;
        // The repository is an injected field. If injection has not run yet, this throws instead
        // of loading.
        if (messageRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        ArrayList conversations = messageRepo.getAllConversations();
        // A null continuation is given because launch supplies the builder's continuation when it
        // starts it. DEFAULT start schedules it at once.
        BuildersKt.launch(Dispatchers.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallerViewBuilder(this.$context, customViewReceiver, conversations, null));
        return Unit.INSTANCE;
    }
}
