/*
 * Builds the settings list from the settings_rows string array, with one inflated row per title.
 * Each row gets a SettingsClickListener keyed by its position, and that listener calls back into
 * the static handle*ItemClick methods here. Rows that show a stored value keep their summary
 * TextView in summaries, and refreshSettings rewrites those summaries from AppPreferences. It runs
 * on create, on resume and after every change. The caller-ID row requests permissions as a chain:
 * onDialogAction asks for the first missing permission, and each grant calls onPermissionGranted,
 * which asks for the next one. The overlay screen comes last and CallerSettingActivity opens at
 * the end. A pipe-joined snapshot of the stored values, kept in lastState, lets setLoading and
 * isReloadedStateUnchanged tell whether anything changed.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.binding.SettingsDetailBinding;
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.settings.GuideLauncher;
import sms.app.messages.app.message.box.message.me.settings.InjectableSettingsBase;
import sms.app.messages.app.message.box.message.me.settings.SettingsActionHandler;
import sms.app.messages.app.message.box.message.me.settings.SettingsClickListener;
import sms.app.messages.app.message.box.message.me.settings.SettingsLambda;
import sms.app.messages.app.message.box.message.me.settings.SettingsResultHandler;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.viewmodel.SettingsViewModelFactory;

/**
 * Settings hub: one row per setting (22 rows, see SettingsClickListener for what each opens).
 * Rows that hold a value show it as a summary, refreshed by refreshSettings().
 */
public final class SettingsActivity extends InjectableSettingsBase {
    public static final int companionMarker = 0;
    public static final int initMarker = 0;

    /** Row positions whose summary shows a stored value. */
    private static final int ROW_TEXT_SIZE = 4;
    /**
     * These constants are indexes into summaries, so they must match the order of the
     * settings_rows titles. Rows without a constant never get a summary written.
     */
    private static final int ROW_AUTO_DELETE = 14;
    private static final int ROW_MMS_SIZE = 16;
    private static final int ROW_DELIVERY = 17;
    private static final int ROW_QUICK_REPLY = 18;
    private static final int ROW_DELAY = 3;
    private static final int ROW_SIGNATURE = 7;

    public Object activityInjector;
    public AppSettings appSettings;
    public PermissionManager permissionManager;
    public Object messageSyncListener;
    public Object settingsStorage;
    public Object messageRepository;
    public SettingViewModel settingViewModel;

    /**
     * Each value is built on first access and then reused for the life of the activity.
     */
    private final Lazy autoDeleteDialog$delegate = LazyKt.lazy(new SettingsLambda(this, 2));
    private final Lazy signatureDialog$delegate = LazyKt.lazy(new SettingsLambda(this, 3));
    private final Lazy textSizeOptions$delegate = LazyKt.lazy(new SettingsLambda(this, 4));
    private final Lazy mmsSizeOptions$delegate = LazyKt.lazy(new SettingsLambda(this, 5));

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the result API requires. The lambda reads callerOverlayLauncher, declared below. That is
     * fine because it only runs when a result arrives, after construction. A denied permission
     * does nothing here, which ends the chain.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // This covers the last missing permission being granted while overlays are still
                // off: the system overlay screen opens instead of continuing the chain. For
                // example, with all four granted and no overlay permission, pendingPermissionCount
                // is 0 and callerOverlayLauncher launches.
                if (granted && pendingPermissionCount() == 0 && !Settings.canDrawOverlays(this)) {
                    this.callerOverlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                } else if (granted) {
                    onPermissionGranted();
                }
            });
    /**
     * Used by the quick-reply row, and SettingsResultHandler 1 handles its result.
     */
    private final ActivityResultLauncher<Intent> overlayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new SettingsResultHandler(this, 1).onActivityResult(result));
    /** The caller row's overlay request: its result rechecks the row's permissions (SettingsResultHandler 0). */
    private final ActivityResultLauncher<Intent> callerOverlayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new SettingsResultHandler(this, 0).onActivityResult(result));
    /**
     * Passed to requestDefaultSmsApp. The role request's result is routed through
     * SettingsResultHandler 2.
     */
    private final ActivityResultLauncher<Intent> defaultAppLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new SettingsResultHandler(this, 2).onActivityResult(result));

    /**
     * Sized for 22 rows. A settings_rows array with more titles throws while filling this array in
     * onCreate.
     */
    private final TextView[] summaries = new TextView[22];
    private boolean loading;
    private boolean refreshSkipped;
    /**
     * A baseline snapshot of the stored values. It is empty until onCreate records it, and
     * isReloadedStateUnchanged replaces it.
     */
    private String lastState = "";
    private String reloadedState = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.ivSettingsBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        ViewGroup container = findViewById(R.id.settingsContainer);
        String[] titles = getResources().getStringArray(R.array.settings_rows);
        LayoutInflater inflater = LayoutInflater.from(this);
        // A row's position in the string array becomes its click key and its index in summaries.
        for (int position = 0; position < titles.length; position++) {
            View row = inflater.inflate(R.layout.item_setting_row, container, false);
            ((TextView) row.findViewById(R.id.settingTitle)).setText(titles[position]);
            summaries[position] = row.findViewById(R.id.settingSummary);
            row.setOnClickListener(new SettingsClickListener(this, position));
            container.addView(row);
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 15));
        // The baseline is taken before the first refresh, so later comparisons measure changes
        // made after the screen opened.
        lastState = stateSnapshot();
        refreshSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming picks up values changed on child screens, such as notification settings or
        // backup.
        refreshSettings();
    }

    public final AppPreferences getPrefs() {
        return getAppPrefs();
    }

    public final AppPreferences getAppPreferences() {
        return getAppPrefs();
    }

    /**
     * Unlike getPrefs, this builds a new AppPreferences on each call.
     */
    public final sms.app.messages.app.message.box.message.me.prefs.AppPreferences appPreferences() {
        return new sms.app.messages.app.message.box.message.me.prefs.AppPreferences(this);
    }

    /**
     * A new PermissionState is made per call, so each caller sees the current default-app status.
     */
    public final PermissionState getPermissionState() {
        return new PermissionState(this);
    }

    public final SettingsViewModelFactory getAutoDeleteDialog() {
        // The lazy value is cast to SettingsViewModelFactory, and that object's show() opens the
        // auto-delete picker.
        return (SettingsViewModelFactory) autoDeleteDialog$delegate.getValue();
    }

    public final SignatureDialog getSignatureDialog() {
        return (SignatureDialog) signatureDialog$delegate.getValue();
    }

    public final SignatureDialog signatureDialog() {
        return getSignatureDialog();
    }

    /** Text-size choices, index = stored "textSize" value. */
    public static final String[] createLazyValue(SettingsActivity activity) {
        return activity.getResources().getStringArray(R.array.settings_text_sizes);
    }

    /** MMS size choices, parallel to R.array.settings_mms_size_values. */
    public static final String[] createOtherLazyValue(SettingsActivity activity) {
        return activity.getResources().getStringArray(R.array.settings_mms_sizes);
    }

    /** What the caller-ID jobs read with: the phone state, contacts, calls and the call log each call end reads. */
    private static final String[] CALLER_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG};

    /**
     * Number of caller-ID permissions still missing.
     */
    public final int pendingPermissionCount() {
        // Counts from 0 to 4. Nothing is requested here; it only feeds the permission callback's
        // check for the final grant.
        int count = 0;
        for (String permission : CALLER_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                count++;
            }
        }
        return count;
    }

    /** A caller-row grant came back: once all the row asks for is granted, the caller settings open. */
    public final void onPermissionGranted() {
        // The refresh comes first, so summaries are current even when another request follows.
        refreshSettings();
        for (String permission : CALLER_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Only one permission is requested at a time. Its result comes back to
                // permissionLauncher, which calls this method again for the next one.
                permissionLauncher.launch(permission);
                return;
            }
        }
        // With every permission granted but no overlay permission, nothing opens here. The
        // permission callback sends that case to the overlay screen instead.
        if (Settings.canDrawOverlays(this)) {
            startActivity(new Intent(this, CallerSettingActivity.class));
        }
    }

    /**
     * Rebuilds every summary from the stored preferences.
     */
    public final void refreshSettings() {
        AppPreferences prefs = getPrefs();
        String[] textSizes = (String[]) textSizeOptions$delegate.getValue();
        // The stored step, default 1, indexes the option labels. An out-of-range value shows an
        // empty summary, which hides it.
        int textSize = prefs.getInt(1, "textSize");
        setSummary(ROW_TEXT_SIZE, textSize >= 0 && textSize < textSizes.length ? textSizes[textSize] : "");
        int delay = prefs.getInt(0, "sendDelay");
        // The delay index is clamped to 0–3, so a stored 5 shows entry 3 and a negative value
        // shows entry 0. This assumes settings_delays has at least four entries.
        setSummary(ROW_DELAY, getResources().getStringArray(R.array.settings_delays)[Math.max(0, Math.min(delay, 3))]);
        int days = prefs.getInt(0, "autoDelete");
        // Zero or less shows the "off" text. For example, 30 picks the plural form for 30 and
        // formats the number into it.
        setSummary(ROW_AUTO_DELETE, days <= 0 ? getString(R.string.settings_off) : getResources().getQuantityString(R.plurals.settings_days, days, days));
        refreshMmsSize();
        setSummary(ROW_DELIVERY, getString(prefs.getBoolean("message_delivery_confirmations", false) ? R.string.settings_on : R.string.settings_off));
        setSummary(ROW_QUICK_REPLY, getString(prefs.getBoolean("notification_quick_reply", false) ? R.string.settings_on : R.string.settings_off));
        String signature = prefs.getString("signature");
        // A missing signature becomes empty text, so its summary is hidden.
        setSummary(ROW_SIGNATURE, signature == null ? "" : signature);
    }

    /**
     * Updates only the auto-delete row, using the same rule as refreshSettings.
     */
    public final void refreshAutoDelete() {
        int days = getPrefs().getInt(0, "autoDelete");
        setSummary(ROW_AUTO_DELETE, days <= 0 ? getString(R.string.settings_off) : getResources().getQuantityString(R.plurals.settings_days, days, days));
    }

    public final void refreshMmsSize() {
        // The default is 300. The stored value is matched against settings_mms_size_values to find
        // its label at the same index.
        int size = getPrefs().getInt(300, "mmsSize");
        int[] values = getResources().getIntArray(R.array.settings_mms_size_values);
        String[] labels = (String[]) mmsSizeOptions$delegate.getValue();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == size) {
                setSummary(ROW_MMS_SIZE, labels[i]);
                return;
            }
        }
        // A stored size not in the value list, such as 450, is shown as the raw number, "450 KB".
        setSummary(ROW_MMS_SIZE, size + " KB");
    }

    private void setSummary(int row, CharSequence text) {
        TextView summary = summaries[row];
        // A null entry means no row was inflated at that position, so the update is skipped.
        if (summary != null) {
            summary.setText(text);
            // Empty or null text hides the summary line instead of leaving a blank gap.
            summary.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Applies the stored text size to the summaries; the whole screen is recreated afterwards by
     * the caller.
     */
    public final void applyTextSize() {
        int step = getPrefs().getInt(1, "textSize");
        // Each step adds 2sp to a 12sp base: the default step 1 gives 14sp, and step 3 gives 18sp.
        // Only the summary lines change, not the titles.
        float sp = 12f + 2f * step;
        for (TextView summary : summaries) {
            if (summary != null) {
                summary.setTextSize(sp);
            }
        }
    }

    public final void showDelayedSendingDialog() {
        int current = getPrefs().getInt(0, "sendDelay");
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_delay_title)
                .setSingleChoiceItems(R.array.settings_delays, current, (dialog, which) -> {
                    getPrefs().putInt(which, "sendDelay");
                    // The chosen index is appended to the event name, for example
                    // sett_gen_delay_sending_2.
                    Analytics.logEvent(null, "sett_gen_delay_sending_" + which);
                    dialog.dismiss();
                    refreshSettings();
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /** Premium check passed for delayed sending (SettingsActionHandler 8). */
    public final void onSettingToggled() {
        showDelayedSendingDialog();
    }

    /** Premium check passed for the bubble/quick-reply guide (SettingsActionHandler 6). */
    public final void onSettingClicked() {
        new GuideLauncher(this, 0).run();
    }

    /** Notifications. */
    public static final void handleFirstItemClick(SettingsActivity activity) {
        Analytics.logEvent(null, "sett_notifications");
        activity.startActivity(new Intent(activity, NotificationSettingsActivity.class));
    }

    /** Text size. */
    public static final void handleFifthItemClick(SettingsActivity activity) {
        Analytics.logEvent(null, "sett_gen_font_size");
        // Preselects the stored step. The dialog closes before SettingsActionHandler 7 gets the
        // tapped index.
        int current = activity.getPrefs().getInt(1, "textSize");
        SettingsActionHandler onPicked = new SettingsActionHandler(activity, 7);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.settings_text_size_title)
                .setSingleChoiceItems((String[]) activity.textSizeOptions$delegate.getValue(), current, (dialog, which) -> {
                    dialog.dismiss();
                    onPicked.invoke(which);
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /** Backup and restore. */
    public static final void handleEleventhItemClick(SettingsActivity activity) {
        Analytics.logEvent(null, "sett_gen_backup");
        // Passes TRUE straight to SettingsActionHandler 0.
        new SettingsActionHandler(activity, 0).invoke(Boolean.TRUE);
    }

    /** Auto-delete old messages. */
    public final void handleFifteenthItemClick() {
        Analytics.logEvent(null, "sett_gen_auto_delete");
        getAutoDeleteDialog().show();
    }

    /** MMS size limit (auto-compress). */
    public static final void handleSeventeenthItemClick(SettingsActivity activity) {
        Analytics.logEvent(null, "sett_gen_auto_compress_mms");
        int[] values = activity.getResources().getIntArray(R.array.settings_mms_size_values);
        int size = activity.getPrefs().getInt(300, "mmsSize");
        // When the stored size has no matching entry, checked stays -1 and the dialog opens with
        // nothing selected. If a value appears twice, the later match wins.
        int checked = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == size) {
                checked = i;
            }
        }
        SettingsActionHandler onPicked = new SettingsActionHandler(activity, 12);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.settings_mms_size_title)
                .setSingleChoiceItems((String[]) activity.mmsSizeOptions$delegate.getValue(), checked, (dialog, which) -> {
                    dialog.dismiss();
                    // The handler gets the size value itself, such as 300, not the list position.
                    onPicked.invoke(values[which]);
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /** Delivery confirmations. */
    public static final void handleEighteenthItemClick(SettingsActivity activity) {
        // Reads, flips and writes the flag, then refreshes so the row shows the new on/off text.
        boolean enabled = !activity.getPrefs().getBoolean("message_delivery_confirmations", false);
        activity.getPrefs().putBoolean("message_delivery_confirmations", enabled);
        Analytics.logEvent(null, "sett_delivery_confirmation_" + (enabled ? "on" : "off"));
        activity.refreshSettings();
    }

    /**
     * Quick reply: needs the overlay permission; without it the system screen opens and the
     * toggle happens on return.
     */
    public static final void handleNineteenthItemClick(SettingsActivity activity) {
        if (Settings.canDrawOverlays(activity)) {
            boolean enabled = !activity.getPrefs().getBoolean("notification_quick_reply", false);
            activity.getPrefs().putBoolean("notification_quick_reply", enabled);
            Analytics.logEvent(null, "sett_quick_reply");
            activity.refreshSettings();
        } else {
            // The row's value is not changed on this path.
            activity.overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /** Bubble guide. */
    public static final void handleTwentiethItemClick(SettingsActivity activity) {
        new GuideLauncher(activity, 0).run();
    }

    /** Scheduled messages. */
    public static final void handleTwentyFirstItemClick(SettingsActivity activity) {
        Analytics.logEvent(null, "sett_scheduled_messages");
        activity.startActivity(new Intent(activity, ScheduleActivity.class));
    }

    /** Default SMS app. */
    public static final void handleTwentySecondItemClick(SettingsActivity activity) {
        PermissionState state = activity.getPermissionState();
        // When the app already holds the SMS role, the row shows the guide. Otherwise the system
        // role request opens.
        if (state.isDefaultSmsApp()) {
            // The default-SMS guide (guide_type 1), as Home opens it.
            Intent guide = new Intent(activity, GuideActivity.class);
            // The intent is prepared by ActivityLaunchLambda 23 before it is started.
            new ActivityLaunchLambda(23).invoke(guide);
            activity.startActivity(guide);
        } else {
            sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator.requestDefaultSmsApp(activity, activity.defaultAppLauncher);
        }
    }

    /** Any row beyond the known ones: share the app. */
    public static final void handleDefaultItemClick(SettingsActivity activity) {
        // Shares a text/plain store link built from this app's package name, through a chooser
        // titled with the app name.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
    }

    /** The SMS-role request came back. */
    public static final void handleActivityResult(SettingsActivity activity, ActivityResult result) {
        activity.refreshSettings();
    }

    public static final void handleOtherActivityResult(SettingsActivity activity, ActivityResult result) {
        activity.refreshSettings();
    }

    /** Caller-ID permission dialog confirmed: asks for the first missing permission. */
    public static final Unit onDialogAction(SettingsActivity activity, Dialog dialog) {
        // The dialog is closed first, so the permission prompt or overlay screen appears on its
        // own.
        dialog.dismiss();
        for (String permission : CALLER_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                activity.permissionLauncher.launch(permission);
                return Unit.INSTANCE;
            }
        }
        // Reached only when all four permissions are granted. With overlays also allowed, nothing
        // else happens here.
        if (!Settings.canDrawOverlays(activity)) {
            activity.callerOverlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
        return Unit.INSTANCE;
    }

    public static final Unit onPreferenceClick(SettingsActivity activity) {
        activity.refreshSettings();
        return Unit.INSTANCE;
    }

    /** Signature saved (or cleared) in the signature dialog. */
    public static final Unit onTextResult(SettingsActivity activity, String signature) {
        // A null signature is stored as empty text. Both null and empty count as a delete for the
        // logged event.
        activity.getPrefs().putString("signature", signature == null ? "" : signature);
        Analytics.logEvent(null, signature == null || signature.isEmpty() ? "sett_gen_sign_delete" : "sett_gen_sign_save");
        activity.refreshSettings();
        return Unit.INSTANCE;
    }

    public static final Unit onIntResult(SettingsActivity activity, Integer value) {
        activity.refreshSettings();
        return Unit.INSTANCE;
    }

    /** A switch row of the detail binding was tapped: flips its checkbox and stores it. */
    public static final Unit onViewClicked(SettingsActivity activity, SettingsDetailBinding binding, View view) {
        // Only the summaries are refreshed here; the binding and view arguments are not read.
        activity.refreshSettings();
        return Unit.INSTANCE;
    }

    public static final void setLoading(SettingsActivity activity, boolean loading) {
        activity.loading = loading;
        // A refresh counts as skipped only when loading has just finished and the snapshot still
        // equals lastState. Any stored change, or a call that starts loading, clears the flag.
        activity.refreshSkipped = !loading && activity.stateSnapshot().equals(activity.lastState);
        View progress = activity.findViewById(R.id.settingsProgress);
        // The progress view may be missing from the layout, so it is only shown or hidden when
        // found.
        if (progress != null) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public static final boolean isRefreshSkipped(SettingsActivity activity) {
        return activity.refreshSkipped;
    }

    public static final void reloadState(SettingsActivity activity) {
        activity.reloadedState = activity.stateSnapshot();
    }

    public static final boolean isReloadedStateUnchanged(SettingsActivity activity) {
        // This must follow reloadState. Without it, reloadedState is still empty, the comparison
        // fails, and the baseline becomes empty. Either way the current reloadedState becomes the
        // new baseline, so a second call in a row returns true.
        boolean unchanged = activity.reloadedState.equals(activity.lastState);
        activity.lastState = activity.reloadedState;
        return unchanged;
    }

    private String stateSnapshot() {
        AppPreferences prefs = getPrefs();
        // For example, text size 2, no delay, auto-delete 30, MMS 300 and signature "Hi" give
        // "2|0|30|300|Hi". A change to any of the five values changes the string.
        return prefs.getInt(1, "textSize") + "|" + prefs.getInt(0, "sendDelay") + "|" + prefs.getInt(0, "autoDelete")
                + "|" + prefs.getInt(300, "mmsSize") + "|" + prefs.getString("signature");
    }
}
