/*
 * Immutable holder fixing, at construction, the ChannelImpl that an activation targets.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * Holds the channel that a posted activation acts on.
 */
public final class ActivateTask {
    public final ChannelImpl channel;

    public ActivateTask(ChannelImpl channel) {
        this.channel = channel;
    }
}
