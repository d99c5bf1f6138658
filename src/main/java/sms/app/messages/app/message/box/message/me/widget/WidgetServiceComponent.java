/*
 * Marker interface for the component that injects widget services; it declares nothing.
 */
package sms.app.messages.app.message.box.message.me.widget;

public interface WidgetServiceComponent {
}
