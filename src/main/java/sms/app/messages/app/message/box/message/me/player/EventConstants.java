/*
 * Holds one mutable static int, starting at -1 and shared by every reader.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Index of the player event that listeners are told about.
 */
public final class EventConstants {
    public static int value = -1;

    private EventConstants() {
    }
}
