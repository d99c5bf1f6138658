/*
 * Immutable holder naming the ChannelImpl that a posted state refresh targets.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * Holds the channel that a posted state refresh acts on.
 */
public final class RefreshTask {
    public final ChannelImpl channel;

    public RefreshTask(ChannelImpl channel) {
        this.channel = channel;
    }
}
