/*
 * Completes a hide or unhide change for one conversation as a coroutine body. It posts a list
 * action to the app event bus, clears the stored ad-loaded flag and schedules a move to the home
 * screen. ConversationLoadJob launches it on the background scope right after it updates the
 * hidden state in the view model. create copies the captured conversation, flag and activity into
 * a new instance bound to the given continuation, and invoke runs that copy's invokeSuspend at
 * once. invokeSuspend has no suspension point, so it finishes in one pass and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.actions.ConversationListAction;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class AdReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Conversation conversation;
  /**
   * Holds the flag as the caller passed it, before the toggle; the posted action carries its
   * negation, so true here sends false.
   */
  public final boolean hidden;
  public final ConversationInfoActivity activity;

    public AdReloadJob(Conversation conv, boolean hidden, ConversationInfoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conv;
        this.hidden = hidden;
        this.activity = activity;
    }

    @Override
  public final Continuation create(Object obj, Continuation completion) {
    boolean z = this.hidden;
    ConversationInfoActivity activity = this.activity;
    return new AdReloadJob(conversation, z, activity, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((AdReloadJob) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    // A null conversation means the store had nothing for the thread id; only the event is
    // skipped, and the preference reset and navigation still run.
    if (conversation != null) {
      AppEventBus.getInstance().post(new ConversationListAction(CoroutineLauncher.listOf(new Conversation[]{this.conversation}), true ^ this.hidden));
    }
    ConversationInfoActivity.Companion.getClass();
    ConversationInfoActivity activity = this.activity;
    // The flag is cleared whether or not an event was posted.
    activity.getPrefs().putBoolean("isConvInfoAdLoaded", false);

    // Return to the home screen shortly after the change
    new Handler(Looper.getMainLooper()).postDelayed(new ConversationInfoRunnable(activity, 0), 500L);
    return Unit.INSTANCE;
  }
}
