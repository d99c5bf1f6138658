/*
 * Tasks run in the order execute received them. The executor is private and never shut down, so
 * its thread lasts as long as the process.
 */
package sms.app.messages.app.message.box.message.me.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work helpers: database writes run one at a time on a single worker thread.
 */
public final class AdViewUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private AdViewUtils() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
