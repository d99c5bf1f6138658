/*
 * Coroutine body that runs after a thread has been unblocked and is launched on the main scope. It
 * first posts a ConversationListUpdate on the default event bus, carrying the activity's current
 * conversation as a one-element list, if it has one. It then hides the unblock alert card. create
 * builds a fresh instance bound to the same activity. invoke runs that instance's invokeSuspend
 * with Unit. The body has no suspension point, so it finishes in a single call.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HideUnblockAlert extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity this$0;

    public HideUnblockAlert(ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HideUnblockAlert(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideUnblockAlert) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Called before any event is posted or view touched, so both steps run only after this
        // returns.
        AppScopes.ensureInitialized();
        ComposeActivity composeActivity = this.this$0;
        // With no current conversation no update is posted, but the card is still hidden below.
        if (ComposeActivity.getConversation(composeActivity) != null) {
            EventBus eventBus = EventBus.getDefault();
            Conversation[] conversations = new Conversation[1];
            // The conversation is read again rather than reusing the first read. checkNotNull
            // throws if it has become null between the two reads.
            Conversation conversation = ComposeActivity.getConversation(composeActivity);
            Intrinsics.checkNotNull(conversation);
            conversations[0] = conversation;
            ArrayList list = CoroutineLauncher.arrayListOf(conversations);
            eventBus.post(new ConversationListUpdate(list, true));
        }
        ConversationItemBinding binding = ComposeActivity.getBinding(composeActivity);
        // A null binding means the property was never set. The body throws instead of hiding
        // nothing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View cvUnblockAlert = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cvUnblockAlert, "cvUnblockAlert");
        // GONE also frees the card's layout space, not only its pixels.
        cvUnblockAlert.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
