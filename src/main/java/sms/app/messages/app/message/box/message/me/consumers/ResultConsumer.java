package sms.app.messages.app.message.box.message.me.consumers;

/** Accepts a single value. */
public interface ResultConsumer {

  /**
   * Receives one value; the return carries nothing back.
   */
  void accept(Object result);
}
