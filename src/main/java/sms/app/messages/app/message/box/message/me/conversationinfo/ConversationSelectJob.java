/*
 * Reads the conversation for the activity's thread id, sets the view model's selection to the
 * given list with true, then launches ConversationDeleteJob on the background scope. That job
 * posts a list update and reloads through callback variant 13. This differs from
 * ConversationUnselectJob only in the follow-up job it starts. create copies the activity and list
 * into a new instance, and invoke runs it at once.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.List;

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

public final class ConversationSelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConversationInfoActivity activity;
  public final List selection;

    public ConversationSelectJob(ConversationInfoActivity conversationInfoActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = conversationInfoActivity;
        this.selection = list;
    }

    @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ConversationSelectJob(activity, selection, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ConversationSelectJob) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    ConversationInfoActivity activity = this.activity;
    // The conversation is fetched before setSelection, and it may be null when the thread id has
    // no match.
    Conversation conversation = activity.getViewModel().getConversationStore().getConversation(ConversationInfoActivity.getThreadId(activity));
    activity.getViewModel().setSelection(this.selection, true);
    // The follow-up is launched rather than awaited, so this body returns right away.
    CoroutineLauncher.launch(BackgroundScope.get(), null, new ConversationDeleteJob(conversation, activity, null), 3);
    return Unit.INSTANCE;
  }
}
