/*
 * Abstract factory whose three methods each build an untyped request object from a Continuation2,
 * two of them also taking an originating Uri and one an InputEvent.
 */
package sms.app.messages.app.message.box.message.me.intents;

import android.net.Uri;
import android.view.InputEvent;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;

public abstract class IntentRequestFactory {

  public abstract Object createFromUriEvent(
      Uri originatingUri, InputEvent inputEvent, Continuation2 defaultPackageName);

  public abstract Object createFromUri(Uri originatingUri, Continuation2 defaultPackageName);

  public abstract Object createFromRequest(Continuation2 request);
}
