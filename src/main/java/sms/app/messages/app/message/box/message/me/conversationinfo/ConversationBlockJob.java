/*
 * Runs as a coroutine body after ConversationUnselectJob has updated the selection. It posts a
 * ConversationListUpdate that holds only this conversation with false, then asks the activity to
 * reload the conversation for its current thread id through withConversation, using
 * ConversationInfoCallback variant 14. create copies the fields into a new instance for the given
 * continuation, and invoke runs it at once; there is no suspension point.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationBlockJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Conversation conversation;
  public final ConversationInfoActivity activity;

    public ConversationBlockJob(Conversation conversation, ConversationInfoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.activity = activity;
    }

    @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ConversationBlockJob(conversation, activity, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ConversationBlockJob) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    // The conversation is null when the store had nothing for the thread id; in that case only the
    // reload step runs.
    if (this.conversation != null) {
      AppEventBus.getInstance().post(new ConversationListUpdate(CoroutineLauncher.listOf(new Conversation[]{this.conversation}), false));
    }
    ConversationInfoActivity activity = this.activity;
    // The thread id is read from the activity when this runs, not when the job was built. Variant
    // 14 is the only difference from ConversationDeleteJob, which passes 13.
    ConversationInfoActivity.withConversation(activity, ConversationInfoActivity.getThreadId(activity), new ConversationInfoCallback(activity, 14));
    return Unit.INSTANCE;
  }
}
