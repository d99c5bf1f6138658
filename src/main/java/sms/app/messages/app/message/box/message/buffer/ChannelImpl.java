/*
 * Keeps a channel's lifecycle state under the object's own monitor. activate creates a balancer
 * placeholder and moves to READY, and enterIdleMode discards it and goes back to IDLE.
 * refreshState works the state out again from the shutdown flag and whether a balancer exists. The
 * shutdown flag is atomic and is read inside the lock, so once it is set, activate refuses and
 * refreshState reports SHUTDOWN. Static accessors hand the pending-call set, its in-use object,
 * the streams registry and the delayed transport to collaborators.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import sms.app.messages.app.message.box.message.me.rpc.CallStatus;

/**
 * A managed channel: its pending calls, in-use state, shutdown flag and the delayed transport that
 * holds calls until a real transport is ready.
 */
public final class ChannelImpl {
    public static final CallStatus SHUTDOWN_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public static final CallStatus SHUTDOWN_NOW_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdownNow invoked");

    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_SHUTDOWN = 2;

    public final InUseStateAggregator inUseStateAggregator = new InUseStateAggregator();
    private final Object pendingCallsInUseObject = new Object();
    /**
     * Insertion-ordered, so iteration visits pending calls in the order they were added.
     * setPendingCalls can replace the whole set.
     */
    private Set<PendingCall> pendingCalls = new LinkedHashSet<>();
    private final AtomicBoolean shutdown = new AtomicBoolean();
    private final StreamsRegistry streamsRegistry = new StreamsRegistry(this);
    private final ManagedTransport delayedTransport;
    private Object balancerHelper;
    private int state = STATE_IDLE;

    public ChannelImpl(ManagedTransport delayedTransport) {
        this.delayedTransport = delayedTransport;
    }

    public static Set<PendingCall> getPendingCalls(ChannelImpl channel) {
        return channel.pendingCalls;
    }

    public static void setPendingCalls(ChannelImpl channel, Set<PendingCall> calls) {
        channel.pendingCalls = calls;
    }

    public static Object getPendingCallsInUseObject(ChannelImpl channel) {
        return channel.pendingCallsInUseObject;
    }

    public static AtomicBoolean getShutdownFlag(ChannelImpl channel) {
        return channel.shutdown;
    }

    public static StreamsRegistry getStreamsRegistry(ChannelImpl channel) {
        return channel.streamsRegistry;
    }

    public static ManagedTransport getDelayedTransport(ChannelImpl channel) {
        return channel.delayedTransport;
    }

    public static Object getBalancerHelper(ChannelImpl channel) {
        return channel.balancerHelper;
    }

    /** Drops the balancer so the next call starts a fresh one. */
    public static void enterIdleMode(ChannelImpl channel) {
        synchronized (channel) {
            channel.balancerHelper = null;
            channel.state = STATE_IDLE;
        }
    }

    /** Recomputes the state from the shutdown flag and the balancer. */
    public static void refreshState(ChannelImpl channel) {
        synchronized (channel) {
            if (channel.shutdown.get()) {
                channel.state = STATE_SHUTDOWN;
            } else {
                // For example, a channel that is not shut down and has a balancer gets STATE_READY
                // (1). After enterIdleMode has nulled the balancer, it gets STATE_IDLE (0).
                channel.state = channel.balancerHelper != null ? STATE_READY : STATE_IDLE;
            }
        }
    }

    /** Leaves idle mode: a balancer is created unless the channel is shut down. */
    public void activate() {
        synchronized (this) {
            // Returns early both when the channel is shut down and when a balancer already exists,
            // so repeated calls create only one balancer.
            if (shutdown.get() || balancerHelper != null) {
                return;
            }
            balancerHelper = new Object();
            state = STATE_READY;
        }
    }

    /**
     * Synchronized, so a reader sees the latest state written under the same monitor.
     */
    public synchronized int getState() {
        return state;
    }
}
