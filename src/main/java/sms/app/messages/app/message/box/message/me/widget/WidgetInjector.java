package sms.app.messages.app.message.box.message.me.widget;

/**
 * Marker of the singleton component as the widget classes reach it.
 */
public interface WidgetInjector {
}
