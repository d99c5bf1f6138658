package sms.app.messages.app.message.box.message.me.util3;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.failures.RuntimeFailure;
import sms.app.messages.app.message.box.message.me.reactive.Consumer;

/**
 * Kind 0 ignores what it is given; any other kind treats its argument as a throwable and passes it
 * on wrapped.
 */
public final class EmptyOrThrowingConsumer implements Consumer {

  public final int kind;

  public EmptyOrThrowingConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object part) {
    // Any kind other than 0 casts its argument to Throwable, so passing a non-throwable there
    // fails with ClassCastException before anything is propagated.
    switch (kind) {
      case 0:
        break;
      default:
        Throwable throwable = (Throwable) part;
        ResultUtils.propagate(new RuntimeFailure(throwable));
    }
  }

  @Override
  public final String toString() {
    // Only kind 0 has a readable name; other kinds fall back to the identity-based default.
    switch (kind) {
      case 0:
        return "EmptyConsumer";
      default:
        return super.toString();
    }
  }
}
