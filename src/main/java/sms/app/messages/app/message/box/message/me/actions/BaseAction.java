package sms.app.messages.app.message.box.message.me.actions;

/**
 * Common base class of all actions.
 */
public abstract class BaseAction implements Action {
}
