/*
 * Holds direct references to the views of one layout rooted in a RelativeLayout, so callers reach
 * each widget through a field instead of a lookup. The constructor only stores what it is given
 * and does no checking. getRoot satisfies ViewBinding by returning the same root as getRootView,
 * typed as a plain View.
 */
package sms.app.messages.app.message.box.message.me.bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class ActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final CheckBox checkBox;
    public final CustomTextView messageText;
    public final RecyclerView recyclerView;
    public final CustomTextView subtitleText;
    public final RecyclerView secondRecyclerView;
    public final LinearLayoutCompat buttonBar;
    public final LinearLayoutCompat footerLayout;
    public final CustomTextView positiveButton;
    public final RelativeLayout contentLayout;
    public final CustomTextView negativeButton;
    public final CustomTextView neutralButton;
    public final LinearLayoutCompat actionsLayout;
    public final CustomEditText input;

    /**
     * Several parameters share a type: five CustomTextView, three LinearLayoutCompat, two
     * RecyclerView and two RelativeLayout. Swapped arguments of the same type still compile, so
     * callers must pass the views in exactly this order.
     */
    public ActivityBinding(RelativeLayout rootView, AppCompatImageView image, AppCompatTextView title,
                           CheckBox checkBox, CustomTextView messageText, RecyclerView recyclerView,
                           CustomTextView subtitleText, RecyclerView secondRecyclerView,
                           LinearLayoutCompat buttonBar, LinearLayoutCompat footerLayout,
                           CustomTextView positiveButton, RelativeLayout contentLayout,
                           CustomTextView negativeButton, CustomTextView neutralButton,
                           LinearLayoutCompat actionsLayout, CustomEditText input) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.checkBox = checkBox;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.secondRecyclerView = secondRecyclerView;
        this.buttonBar = buttonBar;
        this.footerLayout = footerLayout;
        this.positiveButton = positiveButton;
        this.contentLayout = contentLayout;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.actionsLayout = actionsLayout;
        this.input = input;
    }

    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same instance as getRootView, widened to View for the ViewBinding contract.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
