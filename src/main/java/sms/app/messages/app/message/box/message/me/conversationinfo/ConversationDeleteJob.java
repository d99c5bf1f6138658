/*
 * Runs as a coroutine body after ConversationSelectJob has updated the selection. It posts a
 * ConversationListUpdate that holds only this conversation with false, then reloads the
 * conversation for the activity's current thread id through withConversation, using
 * ConversationInfoCallback variant 13. create rebinds the captured fields to a new continuation,
 * and invoke runs the copy immediately without suspending.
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

public final class ConversationDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Conversation conversation;
  public final ConversationInfoActivity activity;

    public ConversationDeleteJob(Conversation conversation, ConversationInfoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.activity = activity;
    }

    @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ConversationDeleteJob(conversation, activity, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ConversationDeleteJob) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    // A null conversation, when the thread id had no stored match, skips the event, but the reload
    // below still runs.
    if (this.conversation != null) {
      AppEventBus.getInstance().post(new ConversationListUpdate(CoroutineLauncher.listOf(new Conversation[]{this.conversation}), false));
    }
    ConversationInfoActivity activity = this.activity;
    // The thread id is fetched again here rather than captured. Variant 13 separates this path
    // from ConversationBlockJob's 14.
    ConversationInfoActivity.withConversation(activity, ConversationInfoActivity.getThreadId(activity), new ConversationInfoCallback(activity, 13));
    return Unit.INSTANCE;
  }
}
