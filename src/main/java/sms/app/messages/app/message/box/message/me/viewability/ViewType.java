/*
 * Three roles a view can take in a pass, chosen by ViewabilityTracker.getViewType.
 */
package sms.app.messages.app.message.box.message.me.viewability;

public enum ViewType {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
