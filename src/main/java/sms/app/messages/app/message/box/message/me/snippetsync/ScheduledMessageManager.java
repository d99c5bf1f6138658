/*
 * Holds the ScheduledMessageRepo, rejecting null at construction, and exposes it through a static
 * accessor, which DeleteScheduledMessageJob uses to delete scheduled messages.
 */
package sms.app.messages.app.message.box.message.me.snippetsync;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;

public final class ScheduledMessageManager {

    private final ScheduledMessageRepo scheduledMessageRepo;

    public ScheduledMessageManager(ScheduledMessageRepo scheduledMessageRepo) {
        Intrinsics.checkNotNullParameter(scheduledMessageRepo, "scheduledMessageRepo");
        this.scheduledMessageRepo = scheduledMessageRepo;
    }

    /**
     * Static, so a coroutine body holding only the manager can reach the private repo field.
     */
    public static final ScheduledMessageRepo getScheduledMessageRepo(ScheduledMessageManager manager) {
        return manager.scheduledMessageRepo;
    }
}
