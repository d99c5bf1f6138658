/*
 * Lets callers fill plain fields instead of chaining setters; build copies each non-null or
 * non-zero field onto the builder. Because this happens at every build, a set field wins over a
 * value passed earlier to the matching setter, while a null or zero field leaves that setter's
 * value alone. Extra Notification flags are kept apart and OR-ed onto the result after the library
 * builds it.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose common parts are plain fields (title, text, progress, intent,
 * small icon, ticker), applied when the notification is built. Used for backup/restore progress,
 * failed-send, call-reminder and push notifications.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence title;
    public CharSequence contentTitle;
    public CharSequence text;
    public CharSequence body;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public int priority;
    /** Channel to post on; null keeps the one given to the constructor. */
    public String channelId;
    public PendingIntent contentIntent;
    public PendingIntent pendingIntent;
    /** Holds the small icon ({@code icon}) and ticker text set by callers. */
    public final Notification notification = new Notification();
    /** Same object as {@link #notification}. */
    public final Notification notificationData = notification;
    private int extraFlags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** Trims to the platform's maximum length for notification texts. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    /**
     * Only trims the length; it applies no styling.
     */
    public static CharSequence styledText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Text with simple HTML markup (bold, italics, links) rendered. */
    public static CharSequence fromHtml(String html) {
        if (html == null) {
            return null;
        }
        // The one-argument form is deprecated from Android 7, so newer versions use the
        // two-argument form in legacy mode.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }

    /** Sets or clears a Notification.FLAG_* bit on the built notification. */
    public final NotificationBuilder setFlag(int mask, boolean value) {
        // Only the bits of extraFlags change; clearing a bit here does not remove a flag the
        // builder sets itself, such as one from setOngoing.
        extraFlags = value ? (extraFlags | mask) : (extraFlags & ~mask);
        return this;
    }

    @Override
    public Notification build() {
        // Title precedence is contentTitle, then title; text precedence is contentText, then text,
        // then body.
        CharSequence heading = contentTitle != null ? contentTitle : title;
        if (heading != null) {
            setContentTitle(heading);
        }
        CharSequence content = contentText != null ? contentText : text != null ? text : body;
        if (content != null) {
            setContentText(content);
        }
        // A bar is set only for a positive maximum or an indeterminate bar; with progressMax 0 and
        // progressIndeterminate false, any bar set directly on the builder stays.
        if (progressMax > 0 || progressIndeterminate) {
            setProgress(progressMax, progress, progressIndeterminate);
        }
        if (priority != 0) {
            // Clamped to the library's range of -2 to 2, so 5 becomes 2 and -7 becomes -2; 0 is
            // the default priority and is skipped.
            setPriority(Math.max(NotificationCompat.PRIORITY_MIN, Math.min(NotificationCompat.PRIORITY_MAX, priority)));
        }
        if (channelId != null) {
            setChannelId(channelId);
        }
        PendingIntent intent = contentIntent != null ? contentIntent : pendingIntent;
        if (intent != null) {
            setContentIntent(intent);
        }
        // An icon of 0 means none was set through the notification field.
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        if (notification.tickerText != null) {
            setTicker(notification.tickerText);
        }
        Notification built = super.build();
        // OR-ed in, so these bits add to the flags the builder computed rather than replacing
        // them.
        built.flags |= extraFlags;
        return built;
    }
}
