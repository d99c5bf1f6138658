/*
 * Holds no data; its constructor merely chains to the BaseAction constructor.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class RestoreActionCallback extends BaseAction {

    public RestoreActionCallback() {
        super();
    }
}
