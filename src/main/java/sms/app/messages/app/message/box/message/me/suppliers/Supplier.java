package sms.app.messages.app.message.box.message.me.suppliers;

/** Supplies a value. */
public interface Supplier {

  /**
   * Returns a value each time it is called.
   */
  Object get();
}
