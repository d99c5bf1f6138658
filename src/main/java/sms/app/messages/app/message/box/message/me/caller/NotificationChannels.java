package sms.app.messages.app.message.box.message.me.caller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.Instant;

/**
 * Static wrappers around framework calls for notification channels and related APIs.
 */
public abstract class NotificationChannels {
    /**
     * Returns null until a channel with this id has been created.
     */
    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createOfflineNotificationChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void doNothing() {
    }

    /**
     * Loads dex code from the buffer, with classLoader as the parent.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static Instant instantBeforeEpoch() {
        // Gives an instant one millisecond before the epoch.
        return Instant.ofEpochMilli(-1L);
    }

    public static void setReminderChannelDescription(NotificationChannel channel) {
        channel.setDescription("Notification channel for the reminders");
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after, or the system stops it.
        context.startForegroundService(intent);
    }

    public static NotificationChannel getAvailabilityNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Has an effect only if it is called before the channel is registered.
     */
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void noOp() {
    }

    // 4 is Context.RECEIVER_NOT_EXPORTED; a null receiver only returns the sticky intent
    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static NotificationChannel createNotificationChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel createAvailabilityNotificationChannel(String name) {
        // 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel createCallRemindersChannel() {
        // The id stays fixed; a channel's importance cannot be raised once it is registered.
        return new NotificationChannel("call_channel_reminders", "Call Reminders channel", 4);
    }

    /** The shared push channel (id and name "1", high importance), not yet registered. */
    public static NotificationChannel createPlaceholderChannel() {
        return new NotificationChannel("1", "1", NotificationManager.IMPORTANCE_HIGH);
    }
    /** A high-importance channel (messages). */
    public static NotificationChannel createHighPriorityChannel(String id, String name) {
        return new NotificationChannel(id, name, android.app.NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /** Uses plain white for the notification light instead of a tint. */
    public static void disableLightColor(NotificationChannel channel) {
        channel.setLightColor(android.graphics.Color.WHITE);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Shows the channel's notifications in full on the lock screen. */
    public static void setLockscreenPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }
}
