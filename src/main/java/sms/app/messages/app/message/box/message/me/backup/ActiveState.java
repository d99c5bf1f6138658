/*
 * A ProgressState that is always built with the arguments true and false.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class ActiveState extends ProgressState {
    public ActiveState() {
        super(true, false);
    }
}
