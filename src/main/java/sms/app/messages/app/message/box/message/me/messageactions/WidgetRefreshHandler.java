/*
 * Listener whose refreshWidgets call tells the widget manager that its data set changed.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.widgetmanager.WidgetManager;
import sms.app.messages.app.message.box.message.me.widget.WidgetUpdater;
import sms.app.messages.app.message.box.message.me.observer.MessageChangeListener;

public final class WidgetRefreshHandler implements MessageChangeListener {
    private final WidgetManager widgetManager;

    public WidgetRefreshHandler(WidgetManager widgetManager) {
        Intrinsics.checkNotNullParameter(widgetManager, "widgetManager");
        this.widgetManager = widgetManager;
    }

    /**
     * The manager is cast to WidgetUpdater, so a WidgetManager of any other type throws
     * ClassCastException here.
     */
    public final void refreshWidgets() {
        ((WidgetUpdater) this.widgetManager).notifyDatasetChanged();
    }
}
