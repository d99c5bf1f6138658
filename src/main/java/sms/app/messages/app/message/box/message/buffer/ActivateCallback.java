/*
 * Immutable holder tying a posted activation to its ChannelImpl.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * Holds the channel that a posted activation acts on.
 */
public final class ActivateCallback {
    public final ChannelImpl channel;

    public ActivateCallback(ChannelImpl channel) {
        this.channel = channel;
    }
}
