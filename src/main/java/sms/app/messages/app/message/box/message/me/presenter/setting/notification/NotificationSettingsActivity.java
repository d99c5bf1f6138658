/*
 * Drives the notification settings screen. onCreate inflates the layout, gives each row a
 * NotificationSettingsClickListener carrying that row's position in ROW_IDS, and calls
 * refreshSettings, which reads every preference and writes its label into the matching value
 * TextView. The static handlers toggle or pick a value, store it and refresh again, so the labels
 * always follow the stored preferences. When the threadId extra is non-zero, key() gives
 * per-conversation settings the global key plus a "_threadId" suffix. A weak static reference
 * tracks the resumed instance for getActiveContext.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.callbacks3.NotificationSettingsLambda;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;
import sms.app.messages.app.message.box.message.me.notification.ConversationTitleNotifier;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.notificationsettings.NotificationGuideRunnable;
import sms.app.messages.app.message.box.message.me.notificationsettings.NotificationSettingsBaseActivity;
import sms.app.messages.app.message.box.message.me.notificationsettings.NotificationSettingsClickListener;
import sms.app.messages.app.message.box.message.me.notificationsettings.NotificationSettingsSupplier;
import sms.app.messages.app.message.box.message.me.notificationsettings.RestartActivityCoroutine;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;

/**
 * Notification settings, for all conversations or, with the "threadId" extra, for one: on/off,
 * previews, wake screen, vibration, the three notification buttons, quick reply and the bubble
 * guide.
 */
public final class NotificationSettingsActivity extends NotificationSettingsBaseActivity {
    /**
     * Handed to MultiCallback with every result that comes back from the system settings launcher.
     */
    public static final int REQUEST_CODE = 28;
    public static final int companionMarker = 0;
    public static final int initMarker = 0;

    /**
     * The reference is weak so a closed screen is not kept in memory. It starts empty, so
     * getActiveContext returns null until an instance resumes.
     */
    private static WeakReference<NotificationSettingsActivity> active = new WeakReference<>(null);

    public Object activityInjector;
    public Object dispatchingInjector;
    public AppSettings appSettings;
    public NotificationComponent notificationHelper;
    public PermissionManager permissionManager;

    private final Lazy threadId$delegate = LazyKt.lazy(new NotificationSettingsSupplier(0, this));
    private final Lazy prefs$delegate = LazyKt.lazy(new NotificationSettingsSupplier(1, this));
    private final Lazy actionNames$delegate = LazyKt.lazy(new NotificationSettingsSupplier(2, this));
    private final Lazy root$delegate = LazyKt.lazy(new NotificationSettingsSupplier(3, this));

    /**
     * This is registered as a field initializer, before the activity is created, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> systemSettingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new MultiCallback(this, REQUEST_CODE).onActivityResult(result));

    /**
     * Order matters here: a row's position in this array is the index handed to its click
     * listener, so inserting a row shifts the index of every row after it.
     */
    private static final int[] ROW_IDS = {R.id.notifEnabled, R.id.notifPreviews, R.id.notifWake, R.id.notifVibrate,
            R.id.notifAction1, R.id.notifAction2, R.id.notifAction3, R.id.notifQuickReply, R.id.notifBubbles};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = (View) root$delegate.getValue();
        setContentView(root);
        root.findViewById(R.id.notifBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        for (int i = 0; i < ROW_IDS.length; i++) {
            root.findViewById(ROW_IDS[i]).setOnClickListener(new NotificationSettingsClickListener(i, this));
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 17));
        refreshSettings();
        if (getThreadId() != 0L) {
            // One conversation's settings: its own channel, named after the conversation.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ConversationTitleNotifier((NotificationHelper) notificationHelper, getThreadId(), null));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so when several instances exist the one most recently brought to
        // front is tracked.
        active = new WeakReference<>(this);
        refreshSettings();
    }

    @Override
    public void onDestroy() {
        // The reference is cleared only if it still points here, because another instance may have
        // resumed since and clearing would lose it.
        if (active.get() == this) {
            active.clear();
        }
        super.onDestroy();
    }

    /** The notification settings screen currently in front, if any. */
    public static final Activity getActiveContext() {
        return active.get();
    }

    public final long getThreadId() {
        return (Long) threadId$delegate.getValue();
    }

    public final AppPreferences getPrefs() {
        return (AppPreferences) prefs$delegate.getValue();
    }

    /**
     * The notification buttons have no separate store, so they use the same preferences object.
     */
    public final AppPreferences getActionPrefs() {
        return getPrefs();
    }

    public static final Long _init_$lambda$0(NotificationSettingsActivity activity) {
        // A missing extra gives 0L, which the rest of the screen treats as the global settings.
        return activity.getIntent().getLongExtra("threadId", 0L);
    }

    public static final AppPreferences _init_$lambda$1(NotificationSettingsActivity activity) {
        return activity.getAppPrefs();
    }

    public static final String[] _init_$lambda$2(NotificationSettingsActivity activity) {
        return activity.getResources().getStringArray(R.array.notification_actions);
    }

    public static final View _init_$lambda$3(NotificationSettingsActivity activity) {
        return activity.getLayoutInflater().inflate(R.layout.activity_notification_settings, null);
    }

    /**
     * For example, base "notification_wake" stays unchanged for thread 0 and becomes
     * "notification_wake_42" for thread 42.
     */
    private String key(String base) {
        long threadId = getThreadId();
        return threadId == 0L ? base : base + "_" + threadId;
    }

    /** Notifications on/off ("notification_&lt;threadId&gt;", read by NotificationHelper). */
    public static final void onCreate$lambda$0(NotificationSettingsActivity activity) {
        // This key skips key() and always carries the id: thread 42 uses "notification_42" and the
        // global setting uses "notification_0". The default is true, so an unset key reads as on
        // and the first tap turns it off.
        String key = "notification_" + activity.getThreadId();
        boolean enabled = !activity.getPrefs().getBoolean(key, true);
        activity.getPrefs().putBoolean(key, enabled);
        Analytics.logEvent(null, "gen_noti_" + (enabled ? "enable" : "disable"));
        activity.refreshSettings();
    }

    /** Previews: name and message, name only, or nothing. */
    public static final void onCreate$lambda$1(NotificationSettingsActivity activity) {
        // The stored previews index, with 0 when unset, preselects its row in the dialog.
        int current = activity.getPrefs().getInt(0, activity.key("notification_previews"));
        NotificationSettingsLambda onPicked = new NotificationSettingsLambda(0, activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.notif_previews)
                .setSingleChoiceItems(R.array.notification_previews, current, (dialog, which) -> {
                    // The dialog is dismissed before the callback runs, so it closes even though
                    // the callback refreshes the screen.
                    dialog.dismiss();
                    onPicked.invoke(which);
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /** Wake the screen for new messages. */
    public static final void onCreate$lambda$2(NotificationSettingsActivity activity) {
        String key = activity.key("notification_wake");
        // The default is false, so the first tap on an unset key turns waking on.
        activity.getPrefs().putBoolean(key, !activity.getPrefs().getBoolean(key, false));
        activity.refreshSettings();
    }

    /** Vibrate for new messages. */
    public static final void onCreate$lambda$3(NotificationSettingsActivity activity) {
        String key = activity.key("notification_vibration");
        // The default is true, unlike wake, so the first tap on an unset key turns vibration off.
        activity.getPrefs().putBoolean(key, !activity.getPrefs().getBoolean(key, true));
        activity.refreshSettings();
    }

    /**
     * Quick reply needs the overlay permission; without it the system screen opens and the toggle
     * happens when the screen restarts with the permission granted.
     */
    public static final void onCreate$lambda$7(NotificationSettingsActivity activity) {
        // The permission is checked on every tap, so if it is revoked in system settings the next
        // tap leads back to the grant screen.
        if (Settings.canDrawOverlays(activity)) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RestartActivityCoroutine(activity, null));
        } else {
            // The "package:" URI opens this app's own entry. The screen is started without the
            // result launcher, so the return lands in onResume, which refreshes the labels.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /** Chat bubbles: shows the bubble guide once, then the notification guide. */
    public static final void onCreate$lambda$8(NotificationSettingsActivity activity) {
        // The stored flag selects the runnable's mode: 0 before the bubble guide has been shown, 1
        // after.
        boolean shown = activity.getPrefs().getBoolean("isBubbleGuideShown", false);
        new NotificationGuideRunnable(shown ? 1 : 0, activity).run();
    }

    /**
     * Picker for one of the three notification buttons; the pick comes back through
     * onValueSelected.
     */
    public final void showNotificationActionDialog(int current, int slot) {
        // slot serves both as the picker number and as the 1-based button number in the title.
        NotificationSettingsLambda onPicked = new NotificationSettingsLambda(slot, this);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.notif_button_title, slot))
                .setSingleChoiceItems((String[]) actionNames$delegate.getValue(), current, (dialog, which) -> {
                    dialog.dismiss();
                    onPicked.invoke(which);
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * A picker closed with a value: which 0 is the previews picker, 1 to 3 the button slots.
     */
    public static final Unit onValueSelected(int which, NotificationSettingsActivity activity, Integer value) {
        // A which of 0 goes to the previews store, and any other value is written as a button
        // slot. For example, slot 2 picking action 4 stores 4 under "notificationAction2" and logs
        // "gen_noti_button_2_4".
        if (which == 0) {
            return updateNotificationSetting(value, activity);
        }
        activity.getPrefs().putInt(value, "notificationAction" + which);
        Analytics.logEvent(null, "gen_noti_button_" + which + "_" + value);
        activity.refreshSettings();
        return Unit.INSTANCE;
    }

    /** Previews chosen. */
    public static final Unit updateNotificationSetting(Integer value, NotificationSettingsActivity activity) {
        // The value is stored through key(), so a conversation's pick leaves the global preview
        // setting unchanged.
        activity.getPrefs().putInt(value, activity.key("notification_previews"));
        Analytics.logEvent(null, "gen_noti_previews_" + value);
        activity.refreshSettings();
        return Unit.INSTANCE;
    }

    /** System notification settings for this app (used when notifications are blocked). */
    public final void openSystemSettings() {
        // Launching through the result launcher sends the result to MultiCallback with
        // REQUEST_CODE, and EXTRA_APP_PACKAGE selects this app's page.
        systemSettingsLauncher.launch(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
    }

    /**
     * Rebuilds every label from the stored values. It runs after each change and in onResume, so
     * the screen shows only what is stored.
     */
    public final void refreshSettings() {
        View root = (View) root$delegate.getValue();
        AppPreferences prefs = getPrefs();
        String on = getString(R.string.settings_on);
        String off = getString(R.string.settings_off);
        ((TextView) root.findViewById(R.id.notifEnabledValue)).setText(prefs.getBoolean("notification_" + getThreadId(), true) ? on : off);
        String[] previews = getResources().getStringArray(R.array.notification_previews);
        // This reads through key() like the writers do. A stored index outside the previews array
        // shows an empty label instead of throwing.
        int preview = prefs.getInt(0, key("notification_previews"));
        ((TextView) root.findViewById(R.id.notifPreviewsValue)).setText(preview >= 0 && preview < previews.length ? previews[preview] : "");
        ((TextView) root.findViewById(R.id.notifWakeValue)).setText(prefs.getBoolean(key("notification_wake"), false) ? on : off);
        ((TextView) root.findViewById(R.id.notifVibrateValue)).setText(prefs.getBoolean(key("notification_vibration"), true) ? on : off);
        String[] actions = (String[]) actionNames$delegate.getValue();
        // These are the fallbacks when a slot has nothing stored: slot 1 shows action 1, slot 2
        // action 2 and slot 3 action 0, each an index into the notification_actions names.
        int[] defaults = {1, 2, 0};
        int[] valueIds = {R.id.notifAction1Value, R.id.notifAction2Value, R.id.notifAction3Value};
        for (int slot = 1; slot <= 3; slot++) {
            // The button keys and the quick reply key carry no thread suffix, so every
            // conversation shows the same values. An out-of-range action index shows an empty
            // label.
            int action = prefs.getInt(defaults[slot - 1], "notificationAction" + slot);
            ((TextView) root.findViewById(valueIds[slot - 1])).setText(action >= 0 && action < actions.length ? actions[action] : "");
        }
        ((TextView) root.findViewById(R.id.notifQuickReplyValue)).setText(prefs.getBoolean("notification_quick_reply", false) ? on : off);
    }
}
