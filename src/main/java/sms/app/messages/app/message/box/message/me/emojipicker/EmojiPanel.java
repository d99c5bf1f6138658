/*
 * Abstract unit of panel work; runPosted calls onRun directly on the calling thread, so whoever
 * posts it chooses the thread.
 */
package sms.app.messages.app.message.box.message.me.emojipicker;

/**
 * A panel of the emoji picker whose refresh is posted to run later.
 */
public abstract class EmojiPanel {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(EmojiPanel task) {
        task.onRun();
    }
}
