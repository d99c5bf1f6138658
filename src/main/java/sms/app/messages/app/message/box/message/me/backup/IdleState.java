/*
 * A ProgressState that is always built with the arguments false and 3.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class IdleState extends ProgressState {
    public IdleState() {
        super(false, 3);
    }
}
