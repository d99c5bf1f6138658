/*
 * Exposes one argument-free refresh call, so it carries no detail of what changed.
 */
package sms.app.messages.app.message.box.message.me.widgetmanager;

/**
 * Refreshes the home-screen conversation widgets after the stored messages changed.
 */
public interface WidgetManager {
    void notifyDatasetChanged();
}
