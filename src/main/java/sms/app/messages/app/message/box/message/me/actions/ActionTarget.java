/*
 * Routes a click to the target's own onAction through the static onTargetClick entry point.
 */
package sms.app.messages.app.message.box.message.me.actions;

/**
 * Something that runs its action when the view bound to it is clicked.
 */
public abstract class ActionTarget {

    /** The action run on a click. */
    protected abstract void onAction();

    public static void onTargetClick(ActionTarget target) {
        target.onAction();
    }
}
