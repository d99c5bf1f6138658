/*
 * A stateless BaseAction subclass with an explicit empty no-argument constructor.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class PinAction extends BaseAction {
    public PinAction() {
    }
}
