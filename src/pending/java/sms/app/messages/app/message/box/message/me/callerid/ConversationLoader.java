package sms.app.messages.app.message.box.message.me.callerid;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutineintrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.intrinsics.Intrinsics;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

// Loads the conversations, then builds the caller view on the main scope.
public final class ConversationLoader extends SuspendLambda implements Function2 {
    public final Context $context;
    public final CustomViewReceiver this$0;

    /**
     * Keeps the receiver and context; create passes both to each new instance.
     */
    public ConversationLoader(CustomViewReceiver customViewReceiver, Context context, Continuation2 continuation2) {
        this.$context = context;
        this.this$0 = customViewReceiver;
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConversationLoader(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationLoader) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unused marker: the body has no suspension point.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CustomViewReceiver customViewReceiver = this.this$0;
        // The repository is injected late. Running this before injection throws here.
        MessageRepo messageRepo = customViewReceiver.conversationRepository;
        if (messageRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        // The conversations are read in this coroutine. Only the view building moves to the main
        // scope, because it inflates and changes views.
        ArrayList conversations = messageRepo.getAllConversations();
        // Launch returns without waiting. This coroutine finishes before the caller view is built.
        CoroutineLauncher.launch(Dispatchers.getMainScope(), null, new CallerViewBuilder(this.$context, customViewReceiver, conversations, null), 3);
        return Unit.INSTANCE;
    }
}
