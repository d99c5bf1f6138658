/*
 * Static one-call wrappers over Android platform APIs. They build notification channels at low or
 * high importance and set their vibration, lights and lockscreen visibility, and they also cover
 * exported receiver registration, text auto-sizing, menu icon tint and Bundle-based content
 * queries. A channel built here is a plain object until it is passed to
 * NotificationManager.createNotificationChannel, so these setters only take effect if applied
 * before that.
 */
package sms.app.messages.app.message.box.message.me.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Thin wrappers around notification channel and other platform calls.
 */
public abstract class NotificationHelper {

    public static NotificationChannel createLowPriorityChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void setAutoSizeUniform(TextView textView, int maxSize) {
        // Sizes run from 18 dp up to maxSize in 1 dp steps, so maxSize must exceed 18 or the
        // platform throws IllegalArgumentException. With 24, the text may take any of seven sizes,
        // from 18 to 24.
        textView.setAutoSizeTextTypeUniformWithConfiguration(18, maxSize, 1, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static void setMenuIconTint(MenuItem menuItem, ColorStateList tintList) {
        menuItem.setIconTintList(tintList);
    }

    public static NotificationChannel createHighPriorityChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setWhiteLightColor(NotificationChannel channel) {
        channel.setLightColor(android.graphics.Color.WHITE);
    }

    public static void setLockscreenPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static Cursor queryResolver(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        // The null cancellation signal means the query cannot be cancelled. The returned Cursor
        // may be null, and the caller must close it.
        return resolver.query(uri, projection, queryArgs, null);
    }

    public static NotificationChannel createDefaultChannel(String id) {
        return new NotificationChannel(id, "Default", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createPlaceholderChannel() {
        return new NotificationChannel("1", "1", NotificationManager.IMPORTANCE_HIGH);
    }
}
