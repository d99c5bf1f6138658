/*
 * Reads back the messages currently shown in the posted notification with a given id, as a
 * coroutine body that finishes in one pass without suspending. invokeSuspend scans the
 * notification manager's active notifications for that id and logs whether one was found. When the
 * quick-reply preference is on, it drops a notification whose bubble suppresses it. It then works
 * out from the notification's extras which compat style produced it and restores that style. Only
 * a conversation style yields messages; every other path returns the shared empty list.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.notificationcompat.BigPictureStyle;
import sms.app.messages.app.message.box.message.me.notificationcompat.BigTextStyle;
import sms.app.messages.app.message.box.message.me.notificationcompat.CallStyle;
import sms.app.messages.app.message.box.message.me.notificationcompat.ConversationStyle;
import sms.app.messages.app.message.box.message.me.notificationcompat.DecoratedCustomViewStyle;
import sms.app.messages.app.message.box.message.me.notificationcompat.InboxStyle;
import sms.app.messages.app.message.box.message.me.notificationcompat.StyleSetter;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * Holds the helper and the target notification id so that create can copy them into a fresh
 * instance for each run.
 */
public final class ActiveNotificationMessagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    public final int notificationId;

    public ActiveNotificationMessagesLoader(NotificationHelper notificationHelper, int notificationId) {
        this(notificationHelper, notificationId, null);
    }

    public ActiveNotificationMessagesLoader(NotificationHelper notificationHelper, int notificationId, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.notificationId = notificationId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the captured helper and id carry over to the new
        // instance.
        ActiveNotificationMessagesLoader activeNotificationMessagesLoader = new ActiveNotificationMessagesLoader(this.context, this.notificationId, completion);
        return activeNotificationMessagesLoader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds an instance bound to the caller's continuation and runs its body at once with
        // Unit as the prior result. The body has no suspension point, so what comes back is the
        // message list itself.
        return ((ActiveNotificationMessagesLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any notification is read.
        ResultKt.throwOnFailure(result);
        List list = EmptyList.INSTANCE;
        // Below API 24 nothing is read and the empty list is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return list;
        }
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager(this.context).getActiveNotifications();
        int length = activeNotifications.length;
        StatusBarNotification statusBarNotification;
        int i = 0;
        // The scan stops at the first notification whose id matches. If several active
        // notifications share the id, the earliest in the array wins; when none match, the loop
        // leaves null.
        while (true) {
            if (i >= length) {
                statusBarNotification = null;
                break;
            }
            statusBarNotification = activeNotifications[i];
            if (statusBarNotification.getId() == this.notificationId) {
                break;
            }
            i++;
        }
        // The flag is logged before the not-found return, so lookups that miss are recorded as
        // well as hits.
        Analytics.logFlag("active_notifications", statusBarNotification != null);
        if (statusBarNotification == null) {
            return list;
        }
        // On API 31 and above with the quick-reply preference on, a notification whose bubble
        // metadata marks it suppressed yields no messages. With the preference off, or with no
        // bubble metadata, this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && NotificationHelper.getAppPreference(this.context).getBoolean("notification_quick_reply", false)) {
            Notification.BubbleMetadata bubbleMetadata = statusBarNotification.getNotification().getBubbleMetadata();
            if (bubbleMetadata != null && bubbleMetadata.isNotificationSuppressed()) {
                return list;
            }
        }
        Bundle extras = NotificationCompat.getExtras(statusBarNotification.getNotification());
        StyleSetter styleSetter = null;
        if (extras != null) {
            // styles posted through the compat builder record their class name
            String compatTemplate = extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE");
            if (compatTemplate != null) {
                // Each recognised compat class name maps to one style, and the messaging style
                // maps to ConversationStyle. An unknown name leaves the setter null, so the
                // extras-based guess below runs.
                switch (compatTemplate) {
                    case "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle":
                        styleSetter = new DecoratedCustomViewStyle();
                        break;
                    case "androidx.core.app.NotificationCompat$BigPictureStyle":
                        styleSetter = new BigPictureStyle();
                        break;
                    case "androidx.core.app.NotificationCompat$CallStyle":
                        styleSetter = new CallStyle();
                        break;
                    case "androidx.core.app.NotificationCompat$InboxStyle":
                        styleSetter = new InboxStyle();
                        break;
                    case "androidx.core.app.NotificationCompat$BigTextStyle":
                        styleSetter = new BigTextStyle();
                        break;
                    case "androidx.core.app.NotificationCompat$MessagingStyle":
                        styleSetter = new ConversationStyle();
                        break;
                    default:
                        break;
                }
            }
            // otherwise guess the style from the extras it leaves behind
            if (styleSetter == null) {
                // Keys are tested in a fixed order. For example, a notification carrying both a
                // messaging user and android.bigText is treated as a conversation, because the
                // messaging keys are checked first.
                if (extras.containsKey("android.selfDisplayName") || extras.containsKey("android.messagingStyleUser")) {
                    styleSetter = new ConversationStyle();
                } else if (extras.containsKey("android.picture") || extras.containsKey("android.pictureIcon")) {
                    styleSetter = new BigPictureStyle();
                } else if (extras.containsKey("android.bigText")) {
                    styleSetter = new BigTextStyle();
                } else if (extras.containsKey("android.textLines")) {
                    styleSetter = new InboxStyle();
                } else if (extras.containsKey("android.callType")) {
                    styleSetter = new CallStyle();
                } else {
                    // As a last resort, the platform template class name is compared.
                    // MessagingStyle and DecoratedCustomViewStyle are matched only on API 24 and
                    // above, and any other name leaves the setter null.
                    String string = extras.getString("android.template");
                    if (string != null) {
                        if (string.equals(Notification.BigPictureStyle.class.getName())) {
                            styleSetter = new BigPictureStyle();
                        } else if (string.equals(Notification.BigTextStyle.class.getName())) {
                            styleSetter = new BigTextStyle();
                        } else if (string.equals(Notification.InboxStyle.class.getName())) {
                            styleSetter = new InboxStyle();
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (string.equals(Notification.MessagingStyle.class.getName())) {
                                styleSetter = new ConversationStyle();
                            } else if (string.equals(Notification.DecoratedCustomViewStyle.class.getName())) {
                                styleSetter = new DecoratedCustomViewStyle();
                            }
                        }
                    }
                }
            }
            if (styleSetter != null) {
                // Restoring can throw ClassCastException when an extra holds a different type than
                // the style reads. The setter is then dropped, and the method falls through to the
                // empty list.
                try {
                    styleSetter.restoreFromExtras(extras);
                } catch (ClassCastException e) {
                    styleSetter = null;
                }
            }
        }
        // Only a conversation style produces results. If getMessages returns null, the method
        // still returns the empty list.
        if (styleSetter instanceof ConversationStyle) {
            List messages = ((ConversationStyle) styleSetter).getMessages();
            if (messages != null) {
                return messages;
            }
        }
        return list;
    }
}
