/*
 * Lets the user pick the app's display language from a list and applies it app-wide. onCreate
 * wires the list and the Done and back buttons. The language rows and their adapter are built
 * lazily on first use, and building the rows also records in selectedPosition which row holds the
 * stored language. A row tap moves that selection. Done reads selectedPosition to store the code
 * and name, switches the app locale through AppCompatDelegate, then either ends the first-run flow
 * or returns to home. comeFrom, read once from the intent, decides both whether the back arrow
 * shows and where Done leads.
 */
package sms.app.messages.app.message.box.message.me.presenter.locale.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.applanguage.AppLanguageClickListener;
import sms.app.messages.app.message.box.message.me.applanguage.AppLanguageFunction;
import sms.app.messages.app.message.box.message.me.applanguage.InjectingActivity;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher;
import sms.app.messages.app.message.box.message.me.countryselection.CountryAdapter;
import sms.app.messages.app.message.box.message.me.countryselection.LanguageData;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;

/**
 * App language screen. Opened on first run from the splash ("comeFrom" = "from_splash"), from
 * Settings and from deep links. The chosen language is stored as "localeCountryCode" and applied
 * as the app locale; the first-run visit also sets "splash_lang_checked".
 */
public final class AppLanguageActivity extends InjectingActivity {
    public static final int $stable = 8;
    public static final int classInitMarker = 0;

    public Object activityInjector;
    public AppSettings appSettings;
    public PermissionManager permissionManager;

    /**
     * Both values are built on first access rather than in onCreate; the row list is changed in
     * place by handleLanguageSelection and read by onPrimaryClick, so every part works on the same
     * LanguageData objects.
     */
    private final Lazy languageList$delegate = LazyKt.lazy(new AppLanguageFunction(this, 0));
    private final Lazy countryAdapter$delegate = LazyKt.lazy(new AppLanguageFunction(this, 1));
    private AppPreferences prefs;
    private String comeFrom;
    /**
     * Index of the chosen row in the language list. It stays -1 until the list is built and
     * changes only when a stored code matches a row or an in-range row is tapped. onPrimaryClick
     * stores nothing while it is out of range.
     */
    private int selectedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language);
        // prefs must exist before any click, since onPrimaryClick and proceedFromSplash write
        // through it.
        prefs = new AppPreferences(this);
        // Null when the extra is missing, which is handled like any non-splash entry.
        comeFrom = getIntent().getStringExtra("comeFrom");

        View back = findViewById(R.id.ivBack);
        // The first-run screen has no way back; the user must pick and confirm.
        back.setVisibility("from_splash".equals(comeFrom) ? View.GONE : View.VISIBLE);
        back.setOnClickListener(new AppLanguageClickListener(this, 1));
        findViewById(R.id.tvDone).setOnClickListener(new AppLanguageClickListener(this, 0));

        RecyclerView recyclerView = findViewById(R.id.rvLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getCountryAdapter());

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 11));
    }

    public final String getComeFrom() {
        return comeFrom;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<LanguageData> getLanguageList() {
        return (ArrayList<LanguageData>) languageList$delegate.getValue();
    }

    public final CountryAdapter getCountryAdapter() {
        return (CountryAdapter) countryAdapter$delegate.getValue();
    }

    /**
     * Builds the language rows from the language arrays, marking the stored language (or English
     * when none is stored) as selected.
     */
    public static final ArrayList<LanguageData> lazyInitPrimary(AppLanguageActivity activity) {
        String[] codes = activity.getResources().getStringArray(R.array.app_language_codes);
        String[] names = activity.getResources().getStringArray(R.array.app_language_names);
        String[] titles = activity.getResources().getStringArray(R.array.app_language_titles);
        TypedArray flags = activity.getResources().obtainTypedArray(R.array.app_language_flags);
        // A missing or empty stored value falls back to "en". Example: with nothing stored, the
        // row whose code is "en" starts selected and its index goes into selectedPosition; a
        // stored code that matches no row leaves every row unselected and selectedPosition at -1.
        String current = new AppPreferences(activity).getLocaleCountryCode();
        if (current == null || current.isEmpty()) {
            current = "en";
        }
        ArrayList<LanguageData> list = new ArrayList<>();
        // codes drives the loop, so names, titles and flags need at least as many entries, in the
        // same order; each row's id is its index as text.
        for (int i = 0; i < codes.length; i++) {
            boolean selected = codes[i].equals(current);
            if (selected) {
                activity.selectedPosition = i;
            }
            list.add(new LanguageData(String.valueOf(i), names[i], titles[i], codes[i], selected, flags.getDrawable(i)));
        }
        // Recycled only after every flag drawable has been taken out of it.
        flags.recycle();
        return list;
    }

    public static final CountryAdapter lazyInitSecondary(AppLanguageActivity activity) {
        return new CountryAdapter(activity, activity.getLanguageList(), new ActionDispatcher(activity, 18));
    }

    /**
     * Row click: moves the selection to the tapped language.
     */
    public static final Unit handleLanguageSelection(AppLanguageActivity activity, Integer position) {
        ArrayList<LanguageData> list = activity.getLanguageList();
        // Unboxing: a null position throws here.
        int index = position;
        // Out-of-range positions change nothing. Example: with 10 rows, tapping index 3 clears the
        // flag on every other row, sets row 3, records 3 and redraws the whole list.
        if (index >= 0 && index < list.size()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsSelected(i == index);
            }
            activity.selectedPosition = index;
            activity.getCountryAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    /**
     * "Done": stores and applies the selected language, then continues the flow.
     */
    public final void onPrimaryClick() {
        ArrayList<LanguageData> list = getLanguageList();
        // When no row is selected, nothing is stored and the locale stays as it is, but the screen
        // still moves on below.
        if (selectedPosition >= 0 && selectedPosition < list.size()) {
            String code = list.get(selectedPosition).getCountryCode();
            prefs.putString2("localeCountryCode", code);
            prefs.putString2("localizationCountryName", list.get(selectedPosition).getCountryName());
            // The stored code doubles as the language tag handed to AppCompat's per-app locale
            // support.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
        }
        if ("from_splash".equals(comeFrom)) {
            proceedFromSplash();
        } else {
            // Outside first run, a home screen that is already running is reused by just closing
            // this one; otherwise home is started first.
            if (ActivityNavigator.isHomeActivityRunning(this)) {
                finish();
            } else {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            }
        }
    }

    /**
     * Back arrow: same as the system back.
     */
    public static final void onSecondaryClick(AppLanguageActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Ends the first-run language step: it is not asked again, and home opens.
     */
    public final void proceedFromSplash() {
        prefs.putBoolean2("splash_lang_checked", true);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
