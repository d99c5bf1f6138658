package sms.app.messages.app.message.box.message.me.billing2;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.scopes.ScopeFactory;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.strings.StringExtensions;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutine.DispatcherSetup;
import sms.app.messages.app.message.box.message.me.mainthread.MainDispatcherHolder;
import sms.app.messages.app.message.box.message.me.background.BackgroundDispatcherHolder;
import sms.app.messages.app.message.box.message.me.events.ConversationUpdateEvent;
import sms.app.messages.app.message.box.message.me.events.MainTaskEvent;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;

/**
 * Common utility functions and helpers for core app functionality
 */
public abstract class Dispatchers {

  static {
    // Reading the field initializes the dispatcher setup before the scopes are created.
    int i = DispatcherSetup.initFlag;
  }

  /**
   * Static initializers run in textual order, so the setup read above runs before these scopes are
   * built. Each scope is created once and shared by every caller.
   */
  private static final CoroutineScope backgroundScope = ScopeFactory.createScope(BackgroundDispatcherHolder.BACKGROUND);
  private static final CoroutineScope mainScope = ScopeFactory.createScope(MainDispatcherHolder.MAIN);

  /**
   * Removes the heart character from the contact name; a name without it is returned as it is.
   */
  public static final String stripHeart(Contact contact) {
    if (StringExtensions.contains((CharSequence) contact.getName(), (CharSequence) "❤", false)) {
      return StringExtensions.replace(contact.getName(), "❤", "");
    }
    return contact.getName();
  }

  /**
   * Posts an update event for the given conversation.
   *
   * @param conversation The conversation that has been updated.
   */
  public static final void postConversationUpdate(Conversation conversation) {
    // A null conversation throws here, before any event is posted.
    Intrinsics.checkNotNullParameter(conversation, "conversation");
    EventBus.getInstance().post(new ConversationUpdateEvent(conversation));
  }

  public static final CoroutineScope getBackgroundScope() {
    return backgroundScope;
  }

  /**
   * Catches Exception only, so Errors still propagate. Null comes back both on failure and when
   * the function itself returns null, so callers can't tell them apart. The flag only controls the
   * warning log.
   */
  public static final <T> T runSafely(boolean z, Function0<? extends T> function0) {
    try {
      return function0.invoke();
    } catch (Exception e) {
      e.printStackTrace();
      if (z) {
        String message = e.getMessage();
        // Exceptions with no message still produce a log line.
        if (message == null) {
          message = "Unknown error";
        }
        Log.w("MessageAppLog", message);
        return null;
      }
      return null;
    }
  }

  public static final CoroutineScope getMainScope() {
    return mainScope;
  }

  public static final void postMainTask() {
    EventBus.getInstance().post(new MainTaskEvent());
  }

  /** Same as {@link #getIO()}. */
  public static CoroutineScope getIo() {
    return getIO();
  }

  public static CoroutineScope getIO() {
    return backgroundScope;
  }

  public static CoroutineScope io() {
    return backgroundScope;
  }

  public static CoroutineScope ioDispatcher() {
    return backgroundScope;
  }

  public static CoroutineScope getScope() {
    return backgroundScope;
  }

  public static CoroutineScope getMain() {
    return mainScope;
  }

  public static CoroutineScope mainDispatcher() {
    return mainScope;
  }

  /** Touches the class so its scopes exist before they are first used. */
  public static void ensureInitialized() {
    mainScope.getCoroutineContext();
  }

  public static CoroutineScope backgroundDispatcher() {
    return backgroundScope;
  }

  /** Scope of the home screen's loading steps; they update views, so it runs on the main thread. */
  public static CoroutineScope primaryScope() {
    return mainScope;
  }

  /** Scope of the home screen's view updates (main thread). */
  public static CoroutineScope secondaryScope() {
    return mainScope;
  }
}
