/*
 * Tags an instance with a fixed kind chosen at construction.
 */
package sms.app.messages.app.message.box.message.me.scheduler;

/**
 * A shared helper instance of a given kind.
 */
public final class Scheduler {
    public final int kind;

    public Scheduler(int kind) {
        this.kind = kind;
    }
}
