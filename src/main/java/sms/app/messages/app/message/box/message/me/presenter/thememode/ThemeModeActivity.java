/*
 * Lets the user choose between following the system, light and dark. The binding, the preferences,
 * the "from" extra and the stored mode are lazy values built by ThemeModeAction kinds 0 to 3. Row
 * clicks go to ThemeModeClickListener kinds 0 to 2 and the back arrow to kind 3. showSelected
 * redraws the three check marks, and applyThemeMode sets AppCompat's default night mode.
 */
package sms.app.messages.app.message.box.message.me.presenter.thememode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.thememode.ui.ThemeModeAction;
import sms.app.messages.app.message.box.message.me.thememode.ui.ThemeModeClickListener;

/**
 * Theme mode screen: follow the system, always light ("day") or always dark ("night"). The choice
 * is stored as "themeMode" (0, 1, 2) and applied at once.
 */
public final class ThemeModeActivity extends MessageBaseActivity {
    public static final int STATIC_INIT = 0;

    private final Lazy binding$delegate = LazyKt.lazy(new ThemeModeAction(this, 0));
    private final Lazy preferences$delegate = LazyKt.lazy(new ThemeModeAction(this, 1));
    private final Lazy fromSource$delegate = LazyKt.lazy(new ThemeModeAction(this, 2));
    /**
     * Read once on first use; later changes to "themeMode" do not change this value.
     */
    private final Lazy initialThemeMode$delegate = LazyKt.lazy(new ThemeModeAction(this, 3));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getBinding();
        setContentView(root);
        root.findViewById(R.id.themeModeBack).setOnClickListener(new ThemeModeClickListener(this, 3));
        root.findViewById(R.id.themeModeSystem).setOnClickListener(new ThemeModeClickListener(this, 0));
        root.findViewById(R.id.themeModeDay).setOnClickListener(new ThemeModeClickListener(this, 1));
        root.findViewById(R.id.themeModeNight).setOnClickListener(new ThemeModeClickListener(this, 2));
        // Marks the stored mode before the first frame. With nothing stored this is 0, so the
        // system row is checked.
        showSelected(getInitialThemeMode());
        // System back and any call to the dispatcher's onBackPressed, such as the one in
        // onBackClick, reach this callback.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 99));
    }

    public final View getBinding() {
        return (View) binding$delegate.getValue();
    }

    public final AppPreferences getPreferences() {
        return (AppPreferences) preferences$delegate.getValue();
    }

    public final String getFromSource() {
        return (String) fromSource$delegate.getValue();
    }

    public final int getInitialThemeMode() {
        return (Integer) initialThemeMode$delegate.getValue();
    }

    public static final View createBinding(ThemeModeActivity activity) {
        // With a null parent, the layout's root attributes are not resolved against a parent;
        // setContentView then places the view in the window.
        return activity.getLayoutInflater().inflate(R.layout.activity_theme_mode, null);
    }

    public static final AppPreferences createPreferences(ThemeModeActivity activity) {
        return activity.getAppPrefs();
    }

    /** Screen that opened this one, for analytics ("settings" when not given). */
    public static final String createFromSource(ThemeModeActivity activity) {
        String from = activity.getIntent().getStringExtra("from");
        return from == null ? "settings" : from;
    }

    public static final Integer createInitialThemeMode(ThemeModeActivity activity) {
        // Defaults to 0 when nothing is stored, which means follow the system.
        return activity.getPreferences().getInt(0, "themeMode");
    }

    /**
     * 0 follows the system, 1 forces light, 2 forces dark.
     */
    public final void applyThemeMode(int mode) {
        // The check marks are updated first, so the screen shows the new choice even while
        // AppCompat recreates activities for the new mode.
        showSelected(mode);
        // Any value other than 1 or 2 follows the system; for example, 5 gives
        // MODE_NIGHT_FOLLOW_SYSTEM while showSelected checks no row. The setting applies to the
        // whole app, and AppCompat recreates started activities whose mode changes.
        AppCompatDelegate.setDefaultNightMode(mode == 1 ? AppCompatDelegate.MODE_NIGHT_NO
                : mode == 2 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Exactly one row is checked for 0, 1 or 2; any other value leaves all three unchecked.
     */
    private void showSelected(int mode) {
        View root = getBinding();
        ((ImageView) root.findViewById(R.id.themeModeSystemCheck)).setImageResource(mode == 0 ? R.drawable.circle_checked : R.drawable.circle_unchecked);
        ((ImageView) root.findViewById(R.id.themeModeDayCheck)).setImageResource(mode == 1 ? R.drawable.circle_checked : R.drawable.circle_unchecked);
        ((ImageView) root.findViewById(R.id.themeModeNightCheck)).setImageResource(mode == 2 ? R.drawable.circle_checked : R.drawable.circle_unchecked);
    }

    public static final void onBackClick(ThemeModeActivity activity) {
        // Takes the same path as system back, so the callback registered in onCreate decides what
        // leaving the screen does.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
