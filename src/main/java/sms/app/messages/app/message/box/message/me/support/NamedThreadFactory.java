/*
 * Thread factory that gives every thread it creates one fixed name and chooses the thread's
 * priority by mode.
 */
package sms.app.messages.app.message.box.message.me.support;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Selects the branch in newThread; every value other than 0 and 1 shares the default branch.
     */
    public final int mode;
    public final String threadName;

    public NamedThreadFactory(final String threadName, final int mode) {
        this.mode = mode;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final int mode = this.mode;
        final String threadName = this.threadName;
        // Mode 0 sets maximum priority (10). Mode 1 keeps the priority inherited from the creating
        // thread. Any other mode null-checks both inputs and sets normal priority (5).
        switch (mode) {
            default: {
                Intrinsics.checkNotNullParameter(threadName, "$id");
                Intrinsics.checkNotNullParameter(runnable, "action");
                final Thread thread = new Thread(runnable);
                thread.setName(threadName);
                thread.setPriority(5);
                return thread;
            }
            case 1: {
                // The setting is read but not used.
                return new Thread(runnable, threadName);
            }
            case 0: {
                final Thread thread2 = new Thread(runnable, threadName);
                thread2.setPriority(10);
                return thread2;
            }
        }
    }
}
