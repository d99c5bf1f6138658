/*
 * The frame time is in nanoseconds and is passed unchanged.
 */
package sms.app.messages.app.message.box.message.me.callback;

/**
 * Resumes a suspended caller with the time of the display frame it waited for.
 */
public interface ResumableCallback {
    void onFrame(long frameTimeNanos);
}
