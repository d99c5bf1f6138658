/*
 * runScheduled calls the protected run hook directly, on the caller's thread, once per call.
 */
package sms.app.messages.app.message.box.message.me.worker;

/**
 * Work that is scheduled and then run; {@link #runScheduled} runs it once.
 */
public abstract class WorkScheduler {

    protected abstract void run();

    public static void runScheduled(WorkScheduler scheduler) {
        scheduler.run();
    }
}
