/*
 * Immutable holder of one int kind, fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.pool;

/**
 * A shared helper instance of a given kind.
 */
public final class ThreadPool {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }
}
