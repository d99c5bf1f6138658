/*
 * Captures the processor count once at class load; later changes in the number of available
 * processors are not reflected.
 */
package sms.app.messages.app.message.box.message.me.threading;

/**
 * Properties of the running process that the system-property readers depend on.
 */
public final class RuntimeProps {

    /** Processors available to this process, read once. */
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    private RuntimeProps() {
    }
}
