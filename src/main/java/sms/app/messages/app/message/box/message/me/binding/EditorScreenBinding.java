/*
 * Holds the views of a screen with a toolbar, a text input, a list and a hint under a
 * ConstraintLayout root, as typed fields. It only stores views handed to its constructor. getRoot
 * and getRootLayout return the same root, one as View for the ViewBinding contract and one as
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

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class EditorScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final FrameLayout containerFrame;

    /**
     * A nested SecureConversationBinding, so the views inside this panel are reached through that
     * object rather than through fields here.
     */
    @NonNull
    public final SecureConversationBinding emptyStatePanel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final MessagesTextView hintText;

    @NonNull
    public final MessagesEditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar searchToolbar;

    @NonNull
    public final MessagesTextView resultCountText;

    /**
     * Order differs from field order, and several parameters share a type: two ConstraintLayouts,
     * two Views, two AppCompatImageViews and two MessagesTextViews. A swapped pair compiles but
     * fills the wrong fields.
     */
    public EditorScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyLayout,
                               @NonNull View dividerView, @NonNull FrameLayout containerFrame,
                               @NonNull MessagesEditText searchInput, @NonNull RecyclerView resultList,
                               @NonNull AppCompatImageView clearIcon, @NonNull SecureConversationBinding emptyStatePanel,
                               @NonNull AppCompatImageView searchIcon, @NonNull MessagesTextView hintText,
                               @NonNull Toolbar searchToolbar, @NonNull MessagesTextView resultCountText,
                               @NonNull View footerDivider) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.dividerView = dividerView;
        this.containerFrame = containerFrame;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.clearIcon = clearIcon;
        this.emptyStatePanel = emptyStatePanel;
        this.searchIcon = searchIcon;
        this.hintText = hintText;
        this.searchToolbar = searchToolbar;
        this.resultCountText = resultCountText;
        this.footerDivider = footerDivider;
    }

    /**
     * Same object as getRoot, typed so callers can use ConstraintLayout methods without a cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
