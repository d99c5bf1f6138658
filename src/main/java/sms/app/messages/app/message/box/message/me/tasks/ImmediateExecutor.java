/*
 * Runs each submitted command synchronously, so the command and any exception it throws stay on
 * the caller's thread.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command at once on the calling thread.
 */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
