/*
 * Implements WidgetManager by sending a dataset-changed action through AdDebugLog with the stored
 * context.
 */
package sms.app.messages.app.message.box.message.me.widget;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.broadcast.AdDebugLog;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.widgetmanager.WidgetManager;

public final class WidgetUpdater implements WidgetManager {
    private final Context context;

    public WidgetUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void notifyDatasetChanged() {
        // The intent starts empty, and sendAction receives the action string separately, together
        // with the context.
        AdDebugLog.sendAction(this.context, new Intent(), "sms.app.messages.app.message.box.message.me.intent.action.ACTION_NOTIFY_DATASET_CHANGED");
    }
}
