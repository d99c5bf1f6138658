/*
 * Stateless; its explicit no-argument constructor just invokes the superclass constructor.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class RestoreAction extends BaseAction {

    public RestoreAction() {
        super();
    }
}
