/*
 * Holds the views of one category row so callers can set the icon and title directly; the root
 * stays private and is exposed only as a plain View through getRoot.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

/**
 * View binding of item_feedback_type: the selection icon and the category title in a
 * LinearLayoutCompat row.
 */
public class FeedbackCategoryItemBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView selectionIcon;
    public final CustomTextView title;

    public FeedbackCategoryItemBinding(LinearLayoutCompat rootView, AppCompatImageView selectionIcon,
                                       CustomTextView title) {
        this.rootView = rootView;
        this.selectionIcon = selectionIcon;
        this.title = title;
    }

    public View getRoot() {
        return rootView;
    }
}
