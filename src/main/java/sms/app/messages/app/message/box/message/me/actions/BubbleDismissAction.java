/*
 * Wraps a single immutable boolean flag, set once by the constructor and read back through
 * isBubbleDismiss.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class BubbleDismissAction extends BaseAction {

    private final boolean isBubbleDismiss;

    public BubbleDismissAction(boolean isBubbleDismiss) {
        this.isBubbleDismiss = isBubbleDismiss;
    }

    public final boolean isBubbleDismiss() {
        return this.isBubbleDismiss;
    }
}
