package sms.app.messages.app.message.box.message.me.action;

/**
 * A callback that an action completes; implementations that carry a value also implement
 * ActionResult.
 */
public interface ActionCallback {
}
