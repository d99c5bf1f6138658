/*
 * Runs as a coroutine body that opens a conversation in the home activity when the captured
 * thread-id list is non-empty. It marks the conversation id as active and shows its notification.
 * If any exception is raised on that path, it falls back to updating the conversation through the
 * notification component. create copies the captured fields into a new instance, and invoke runs
 * that instance at once with Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.notification.NotificationUtils;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.manager.ActiveConversationManagerImpl;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationOpener extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Only checked for emptiness; its elements are never read here.
   */
  public final List threadIds;
  public final HomeActivity activity;
  public final long conversationId;
  public final boolean markRead;

  public ConversationOpener(List threadIds, HomeActivity homeActivity, long conversationId, boolean markRead,
      Continuation continuation) {
    super(2, continuation);
    this.threadIds = threadIds;
    this.activity = homeActivity;
    this.conversationId = conversationId;
    this.markRead = markRead;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    List list = this.threadIds;
    HomeActivity homeActivity = this.activity;
    return new ConversationOpener(list, homeActivity, this.conversationId, this.markRead,
        continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ConversationOpener) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    long id = this.conversationId;
    HomeActivity homeActivity = this.activity;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure, before any state is touched.
    ResultUtils.throwOnFailure(result);
    try {
      // With an empty list nothing happens and Unit is returned, so neither the manager nor
      // notifications are touched.
      if (!((Collection) this.threadIds).isEmpty()) {
        ActiveConversationManager activeConversationManager = homeActivity.inboxHelper;
        if (activeConversationManager == null) {
          // This throw sits inside the try, so an unset inboxHelper is caught below and leads to
          // the fallback update rather than escaping.
          Intrinsics.throwUninitializedPropertyAccessException("activeConversationManager");
          throw null;
        }
        ((ActiveConversationManagerImpl) activeConversationManager).setActiveConversation(new Long(id));
        // markRead is passed through unchanged, while the other flag is always true here.
        NotificationUtils.showNotification(homeActivity.getNotificationComponent(), id, true, this.markRead, 8);
      }
    } catch (Exception e) {
      // Fall back to a plain update of the conversation
      ((NotificationHelper) homeActivity.getNotificationComponent()).updateConversation(id);
    }
    return Unit.INSTANCE;
  }
}
