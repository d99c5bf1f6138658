/*
 * Immutable record linking a call to the ChannelImpl that created it, through an Owner wrapper
 * built in the constructor.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * A call created while the channel had no transport; it stays registered with its channel until it
 * is released.
 */
public final class PendingCall {
    public final Owner owner;

    public PendingCall(ChannelImpl channel) {
        this.owner = new Owner(channel);
    }

    /** The channel side that created the call. */
    public static final class Owner {
        public final ChannelImpl channel;

        public Owner(ChannelImpl channel) {
            this.channel = channel;
        }
    }
}
