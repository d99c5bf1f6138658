/*
 * Plain holder with public fields. The lock and the set are created per instance and are final;
 * shutdownStatus starts null until something assigns it.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.util.HashSet;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.rpc.CallStatus;

/**
 * Streams of a channel that are not committed yet, and the status the channel was shut down with.
 */
public final class StreamsRegistry {
    public final Object lock = new Object();
    public final Set<Object> uncommittedStreams = new HashSet<>();
    public CallStatus shutdownStatus;
    public final ChannelImpl channel;

    public StreamsRegistry(ChannelImpl channel) {
        this.channel = channel;
    }
}
