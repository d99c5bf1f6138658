/*
 * Stores one state string passed to the constructor, without a null check.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class SimStateEvent extends BaseAction {
    private String state;

    public SimStateEvent(String state) {
        this.state = state;
    }

}
