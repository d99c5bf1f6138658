/*
 * Toggles the hidden state of the activity's current thread as a coroutine body. It reads the
 * conversation from the store, calls updateHidden with a one-element list holding the thread id
 * and the negated flag, then launches AdReloadJob on the background scope. For example, with
 * hidden true, updateHidden receives false, AdReloadJob posts an action with false, and the home
 * screen opens 500 ms later. create and invoke copy the fields and run the body at once, with no
 * suspension.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.tools.BackgroundScope;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConversationInfoActivity activity;
  public final boolean hidden;

    public ConversationLoadJob(ConversationInfoActivity conversationInfoActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = conversationInfoActivity;
        this.hidden = z;
    }

    @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ConversationLoadJob(activity, hidden, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ConversationLoadJob) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    ConversationInfoActivity conversationInfoActivity = this.activity;
    // The lookup happens before the update, so AdReloadJob gets the conversation as it was read
    // here.
    Conversation conversation = conversationInfoActivity.getViewModel().getConversationStore().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
    // updateHidden takes a list, so the single thread id is boxed and wrapped.
    conversationInfoActivity.getViewModel().updateHidden(CoroutineLauncher.singletonListOf(new Long(ConversationInfoActivity.getThreadId(conversationInfoActivity))), true ^ this.hidden);
    // The flag is passed without negation because AdReloadJob negates it itself when it builds its
    // action.
    CoroutineLauncher.launch(BackgroundScope.get(), null, new AdReloadJob(conversation, this.hidden, conversationInfoActivity, null), 3);

    return Unit.INSTANCE;
  }
}
