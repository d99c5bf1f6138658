/*
 * Lets the user choose what a right swipe and a left swipe do in the conversation list, and keeps
 * both choices in app preferences. Four lazy values are built on first use by SwipeDismissListener
 * instances: the root view, the preferences, the action names and a main-thread handler. The kind
 * number passed to each listener picks which value it builds. A row click opens a single-choice
 * dialog. The chosen index is stored and logged, and a runnable posted to the main handler then
 * pushes both sides to the category helper and refreshes the labels. Reset writes archive to both
 * sides and then takes the same refresh path.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.swipe;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.backup.SubscriptionLauncher;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper;
import sms.app.messages.app.message.box.message.me.swipe.SwipeDismissListener;
import sms.app.messages.app.message.box.message.me.swipe.SwipeSettingsBaseActivity;
import sms.app.messages.app.message.box.message.me.swipe.SwipeSettingsClickListener;
import sms.app.messages.app.message.box.message.me.swipe.SwipeSettingsRunnable;

/**
 * Swipe actions of the conversation list: one action for a right swipe ("swipeRight") and one
 * for a left swipe ("swipeLeft"): 0 none, 1 archive, 2 delete, 3 call, 4 mark read, 5 mark
 * unread. Both default to archive.
 */
public final class SwipeSettingsActivity extends SwipeSettingsBaseActivity {
    public static final int SWIPE_SETTINGS_ID = 0;
    /**
     * Used both as the value returned when a side has nothing stored and as the value reset writes
     * back, so a fresh install and a reset show the same action.
     */
    private static final int DEFAULT_ACTION = 1;

    public Object activityInjector;
    public AppSettings appSettings;
    /**
     * May be null; in that case the stored actions only reach the labels on this screen.
     */
    public CategoryHelper categoryHelper;

    private final Lazy root$delegate = LazyKt.lazy(new SwipeDismissListener(this, 0));
    private final Lazy prefs$delegate = LazyKt.lazy(new SwipeDismissListener(this, 1));
    private final Lazy actionNames$delegate = LazyKt.lazy(new SwipeDismissListener(this, 2));
    private final Lazy handler$delegate = LazyKt.lazy(new SwipeDismissListener(this, 3));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first read inflates the layout. Later reads in showActions return this same
        // instance, so the labels updated there are the ones on screen.
        View root = (View) root$delegate.getValue();
        setContentView(root);
        root.findViewById(R.id.swipeBack).setOnClickListener(new SwipeSettingsClickListener(this, 2));
        root.findViewById(R.id.swipeRightRow).setOnClickListener(new SwipeSettingsClickListener(this, 0));
        root.findViewById(R.id.swipeLeftRow).setOnClickListener(new SwipeSettingsClickListener(this, 1));
        // Posting defers the reset until this click callback has returned; the runnable runs on
        // the main looper.
        root.findViewById(R.id.swipeReset).setOnClickListener(v -> getHandler().post(new SwipeSettingsRunnable(this, 1)));
        // Fills both labels from the stored values before the first frame.
        showActions();
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 18));
    }

    public final AppPreferences getPrefs() {
        return (AppPreferences) prefs$delegate.getValue();
    }

    private Handler getHandler() {
        return (Handler) handler$delegate.getValue();
    }

    public static final View getSwipeOption0(SwipeSettingsActivity activity) {
        // With a null parent, the layout's root attributes are not resolved against a parent here;
        // setContentView then places the view in the window.
        return activity.getLayoutInflater().inflate(R.layout.activity_swipe_settings, null);
    }

    public static final AppPreferences getSwipeOption1(SwipeSettingsActivity activity) {
        return activity.getAppPrefs();
    }

    public static final String[] getSwipeOption2(SwipeSettingsActivity activity) {
        return activity.getResources().getStringArray(R.array.swipe_actions);
    }

    public static final Handler getSwipeOption3(SwipeSettingsActivity activity) {
        // Tied to the main looper, so posted runnables touch views on the UI thread, one after
        // another in the order they were posted.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Row click: picks the action for the swipe side of that row.
     */
    public final void handleSwipeSettingClick(int viewId) {
        // Any id other than the right row is treated as the left row.
        boolean right = viewId == R.id.swipeRightRow;
        String key = right ? "swipeRight" : "swipeLeft";
        // Preselects the stored index. With nothing stored this is 1, so archive is checked.
        int current = getPrefs().getInt(DEFAULT_ACTION, key);
        new AlertDialog.Builder(this)
                .setTitle(right ? R.string.swipe_right_title : R.string.swipe_left_title)
                .setSingleChoiceItems((String[]) actionNames$delegate.getValue(), current, (dialog, which) -> {
                    // The dialog is closed before the choice is stored, so it is not left open
                    // while the choice is saved.
                    dialog.dismiss();
                    // Hands the preference key, the side, the names and the picked index to a
                    // SubscriptionLauncher of kind 1.
                    new SubscriptionLauncher(this, key, right, (String[]) actionNames$delegate.getValue(), 1).invoke(which);
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * A swipe action was chosen for one side (key "swipeRight" or "swipeLeft"): it is stored,
     * logged under its name, and the screen and the list's swipe helper are updated.
     */
    public static final Unit onOptionSelected(SwipeSettingsActivity activity, String key, boolean right, String[] names, Integer which) {
        // The value comes first and the key second, matching the getInt(default, key) order used
        // for reads. which is unboxed on the next line, so it must not be null.
        activity.getPrefs().putInt(which, key);
        // Falls back to the number when there is no label for it: with six names, index 7 is
        // logged with action "7".
        String name = which >= 0 && which < names.length ? names[which] : String.valueOf(which);
        Bundle params = new Bundle();
        params.putString("action", name);
        // The event name carries the side and the index; for example, picking index 2 for a right
        // swipe gives "swipe_right_2".
        Analytics.logEvent(params, "swipe_" + (right ? "right_" : "left_") + which);
        // The refresh is posted rather than run here, so it happens after the dialog callback
        // returns.
        activity.getHandler().post(new SwipeSettingsRunnable(activity, 0));
        return Unit.INSTANCE;
    }

    /**
     * Pushes the stored actions to the list's swipe helper and the screen.
     */
    public static final void applyPendingChanges(SwipeSettingsActivity activity) {
        // Both sides are read again rather than passed in, so the helper always gets the full
        // stored pair even when only one side changed.
        int right = activity.getPrefs().getInt(DEFAULT_ACTION, "swipeRight");
        int left = activity.getPrefs().getInt(DEFAULT_ACTION, "swipeLeft");
        if (activity.categoryHelper != null) {
            activity.categoryHelper.updateSwipeActions(right, left);
        }
        activity.showActions();
    }

    public static final void restoreDefaults(SwipeSettingsActivity activity) {
        // Writes archive (1) to both sides, in the same value-then-key order as putInt(which,
        // key).
        activity.getPrefs().putInt(DEFAULT_ACTION, "swipeRight");
        activity.getPrefs().putInt(DEFAULT_ACTION, "swipeLeft");
        Analytics.logEvent(null, "swipe_reset");
        // Runs the refresh directly, so the helper and the labels show archive as soon as this
        // returns.
        applyPendingChanges(activity);
    }

    /** Back arrow. */
    public static final void onDefaultSwipeClick(SwipeSettingsActivity activity) {
        // Goes through the dispatcher, so the callback registered in onCreate handles this the
        // same way as a system back.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void showActions() {
        String[] names = (String[]) actionNames$delegate.getValue();
        int right = getPrefs().getInt(DEFAULT_ACTION, "swipeRight");
        int left = getPrefs().getInt(DEFAULT_ACTION, "swipeLeft");
        // A stored index outside the names array, for example 9 with six names, shows an empty
        // label instead of throwing.
        View root = (View) root$delegate.getValue();
        ((TextView) root.findViewById(R.id.swipeRightAction)).setText(right >= 0 && right < names.length ? names[right] : "");
        ((TextView) root.findViewById(R.id.swipeLeftAction)).setText(left >= 0 && left < names.length ? names[left] : "");
    }
}
