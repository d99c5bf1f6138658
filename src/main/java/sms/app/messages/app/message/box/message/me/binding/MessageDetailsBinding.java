/*
 * Holds the views of a message-details layout rooted at a ConstraintLayout: a container, a title,
 * a frame, three icons, four labels, a text view and a separator. The caller passes all twelve
 * child views already found, and the binding keeps them as public final fields for direct use.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class MessageDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final View separator;

    /**
     * The arguments run root, container, title, frame, then the icons, the labels, the text and
     * the separator; icon1 to icon3 share a type and label1 to label4 share a type, so within each
     * group only position keeps them in order.
     */
    public MessageDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView title, @NonNull FrameLayout frame,
            @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView label4, @NonNull AppCompatTextView text,
            @NonNull View separator) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.frame = frame;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.text = text;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was passed in, typed so callers can use
        // ConstraintLayout methods without a cast.
        return rootView;
    }

}
