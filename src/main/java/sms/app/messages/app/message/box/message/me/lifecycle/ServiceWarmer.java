/*
 * The status is volatile, so a write on one thread is seen at once by readers on others.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

/**
 * State of the background service warm-up: 0 not started, 1 running, 2 done.
 */
public final class ServiceWarmer {
    public static volatile int status;

    private ServiceWarmer() {
    }
}
