/*
 * Holds a settings section rooted at a LinearLayoutCompat, made of five PreferenceView rows, an
 * inner LinearLayout section and an icon. The caller supplies views it has already found, and the
 * binding only stores them and returns the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class PreferencesBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final PreferenceView preference1;

    @NonNull
    public final PreferenceView preference2;

    @NonNull
    public final PreferenceView preference3;

    @NonNull
    public final PreferenceView preference4;

    @NonNull
    public final PreferenceView preference5;

    @NonNull
    public final LinearLayout section;

    /**
     * The order is preference1, preference2, section, preference3, preference4, icon, preference5,
     * so the section and the icon sit between rows; the five PreferenceView arguments share a
     * type, and a swap would tie one row's setting to another row without any compile error.
     */
    public PreferencesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull PreferenceView preference1, @NonNull PreferenceView preference2,
            @NonNull LinearLayout section, @NonNull PreferenceView preference3,
            @NonNull PreferenceView preference4, @NonNull AppCompatImageView icon,
            @NonNull PreferenceView preference5) {
        this.rootView = rootView;
        this.preference1 = preference1;
        this.preference2 = preference2;
        this.section = section;
        this.preference3 = preference3;
        this.preference4 = preference4;
        this.icon = icon;
        this.preference5 = preference5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
