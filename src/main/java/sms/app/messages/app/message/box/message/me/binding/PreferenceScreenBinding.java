/*
 * Holds the views of a settings-style screen under a ConstraintLayout root: a toolbar, a
 * PreferenceView, an options list, an arrow icon and three text lines. The class only stores views
 * handed to its constructor. getRoot and getRootLayout expose the same root, typed as View and as
 * ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class PreferenceScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final PreferenceView preferenceView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MessagesTextView summaryText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final MessagesTextView valueText;

    /**
     * Besides the root, two parameters are ConstraintLayouts and three are MessagesTextViews, so a
     * swap among same-typed arguments compiles but fills the wrong field. Order also differs from
     * field order.
     */
    public PreferenceScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameRoot,
                                   @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
                                   @NonNull PreferenceView preferenceView, @NonNull AppCompatImageView arrowIcon,
                                   @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView optionsList,
                                   @NonNull Toolbar toolbar, @NonNull MessagesTextView titleText,
                                   @NonNull MessagesTextView summaryText, @NonNull MessagesTextView valueText) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.preferenceView = preferenceView;
        this.arrowIcon = arrowIcon;
        this.headerLayout = headerLayout;
        this.optionsList = optionsList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
