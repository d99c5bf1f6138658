/*
 * Holds the transport being retired after an address change, together with the task scheduled to
 * shut it down. Both start null and are read and replaced only through the static accessors, which
 * add no locking of their own.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * A subchannel's connection; when the address list changes, the old transport is kept here until a
 * scheduled task shuts it down.
 */
public final class SubchannelConnection {
    /**
     * Typed as Object, so whatever handle the scheduler returns can be stored.
     */
    private Object shutdownDueToUpdateTask;
    private ManagedTransport shutdownDueToUpdateTransport;

    public static ManagedTransport getShutdownDueToUpdateTransport(SubchannelConnection connection) {
        return connection.shutdownDueToUpdateTransport;
    }

    public static void setShutdownDueToUpdateTransport(SubchannelConnection connection, ManagedTransport transport) {
        connection.shutdownDueToUpdateTransport = transport;
    }

    public static Object getShutdownDueToUpdateTask(SubchannelConnection connection) {
        return connection.shutdownDueToUpdateTask;
    }

    public static void setShutdownDueToUpdateTask(SubchannelConnection connection, Object task) {
        connection.shutdownDueToUpdateTask = task;
    }
}
