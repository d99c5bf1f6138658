/*
 * The kind passed in is kept in the public field and written into the message, so kind 2 gives
 * "Illegal player state, kind 2".
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Thrown when the player reaches a state of the given kind that it can't continue from.
 */
public final class IllegalBranchException extends IllegalStateException {
    public final int kind;

    public IllegalBranchException(int kind) {
        super("Illegal player state, kind " + kind);
        this.kind = kind;
    }
}
