/*
 * runPosted calls onRun directly on the caller's thread; posting is the caller's job.
 */
package sms.app.messages.app.message.box.message.me.panel;

/**
 * An animation of a panel, started from a posted runnable.
 */
public abstract class PanelAnimator {

    /** The work done when the posted runnable runs. */
    protected abstract void onRun();

    public static void runPosted(PanelAnimator task) {
        task.onRun();
    }
}
