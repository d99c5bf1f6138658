/*
 * runSync lets outside code trigger the protected sync hook of any subclass.
 */
package sms.app.messages.app.message.box.message.me.worker;

/**
 * Work that synchronises local state; {@link #runSync} runs it once.
 */
public abstract class SyncWorker {

    protected abstract void sync();

    public static void runSync(SyncWorker worker) {
        worker.sync();
    }
}
