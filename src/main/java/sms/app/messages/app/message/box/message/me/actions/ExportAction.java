/*
 * The explicit no-argument constructor only delegates to BaseAction's default constructor.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ExportAction extends BaseAction {

    public ExportAction() {
        super();
    }
}
