/*
 * Groups the app's settings as Preference objects, each obtained once from the injected
 * PreferencesManager under a string key and kept for the life of the instance. The constructor
 * does all the lookups in a fixed order. The getters only return the stored objects, so repeated
 * calls give back the same Preference rather than asking rxPrefs again. Integer, boolean and
 * string entries come from getInteger, getBoolean and getString, and any reading or writing of
 * values goes through the returned Preference objects.
 */
package sms.app.messages.app.message.box.message.me.settings3;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.PreferencesManager;
import sms.app.messages.app.message.box.message.me.prefs.Preference;

public final class AppSettings {
    private final PreferencesManager rxPrefs;
    private final Preference nightMode;
    private final Preference autoColor;
    private final Preference systemFont;
    private final Preference textSize;
    private final Preference sendDelay;
    private final Preference swipeRight;
    private final Preference swipeLeft;
    private final Preference delivery;
    private final Preference signature;
    private final Preference autoDelete;
    private final Preference mmsSize;
    private final Preference downloadUri;
    private final Preference drop;
    private final Preference notificationPreview;
    private final Preference notificationWake;
    private final Preference notifAction1;
    private final Preference notifAction2;
    private final Preference notifAction3;
    private final Preference reply;
    private final Preference replyTapDismiss;

    /**
     * Kotlin's checkNotNullParameter throws on a null manager before any field is assigned, so a
     * half-built instance is never produced.
     */
    public AppSettings(PreferencesManager rxPrefs) {
        Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
        this.rxPrefs = rxPrefs;
        this.nightMode = rxPrefs.getInteger("nightMode", 0);
        this.autoColor = rxPrefs.getBoolean("autoColor", true);
        this.systemFont = rxPrefs.getBoolean("systemFont", false);
        this.textSize = rxPrefs.getInteger("textSize", 1);
        this.sendDelay = rxPrefs.getInteger("sendDelay", 0);
        this.swipeRight = rxPrefs.getInteger("swipeRight", 1);
        this.swipeLeft = rxPrefs.getInteger("swipeLeft", 1);
        this.delivery = rxPrefs.getBoolean("delivery", false);
        // signature, and downloadUri further down, are requested with a key only, while every
        // other entry passes a second value alongside its key.
        this.signature = rxPrefs.getString("signature");
        this.autoDelete = rxPrefs.getInteger("autoDelete", 0);
        this.mmsSize = rxPrefs.getInteger("mmsSize", 300);
        this.downloadUri = rxPrefs.getString("downloadUri");
        this.drop = rxPrefs.getBoolean("drop", false);
        // The stored keys here and on the next line are "notification_previews" and "wake", not
        // the field names, so code that reads the underlying store directly must use those
        // strings.
        this.notificationPreview = rxPrefs.getInteger("notification_previews", 0);
        this.notificationWake = rxPrefs.getBoolean("wake", false);
        this.notifAction1 = rxPrefs.getInteger("notifAction1", 1);
        this.notifAction2 = rxPrefs.getInteger("notifAction2", 2);
        this.notifAction3 = rxPrefs.getInteger("notifAction3", 0);
        // The second argument depends on the running platform. Build.VERSION_CODES.N is API level
        // 24, so on an API 23 device it is true, and on 24 or later it is false. It is computed
        // once, when this object is built.
        this.reply = rxPrefs.getBoolean("reply", Build.VERSION.SDK_INT < Build.VERSION_CODES.N);
        this.replyTapDismiss = rxPrefs.getBoolean("replyTapDismiss", true);
    }

    public final Preference getDrop() {
        return this.drop;
    }

    public final Preference getDownloadUri() {
        return this.downloadUri;
    }

    public final Preference getAutoColor() {
        return this.autoColor;
    }

    public final Preference getSwipeLeft() {
        return this.swipeLeft;
    }

    public final Preference getNotifAction3() {
        return this.notifAction3;
    }

    public final Preference getNotificationPreview() {
        return this.notificationPreview;
    }

    public final Preference getNotificationWake() {
        return this.notificationWake;
    }

    public final Preference getReply() {
        return this.reply;
    }

    /**
     * Returns the same manager that was passed to the constructor.
     */
    public final PreferencesManager getRxPrefs() {
        return this.rxPrefs;
    }

    public final Preference getReplyTapDismiss() {
        return this.replyTapDismiss;
    }

    public final Preference getSendDelay() {
        return this.sendDelay;
    }

    public final Preference getSignature() {
        return this.signature;
    }

    public final Preference getSwipeRight() {
        return this.swipeRight;
    }

    public final Preference getSystemFont() {
        return this.systemFont;
    }

    public final Preference getTextSize() {
        return this.textSize;
    }

    public final Preference getNotifAction2() {
        return this.notifAction2;
    }

    public final Preference getMmsSize() {
        return this.mmsSize;
    }

    public final Preference getNotifAction1() {
        return this.notifAction1;
    }

    public final Preference getAutoDelete() {
        return this.autoDelete;
    }

    public final Preference getNightMode() {
        return this.nightMode;
    }

    public final Preference getDelivery() {
        return this.delivery;
    }
}
