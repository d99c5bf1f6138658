/*
 * Passes the row root, its image and its text straight to FeedbackCategoryItemBinding and adds no
 * behaviour of its own.
 */
package sms.app.messages.app.message.box.message.me.layouts;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import sms.app.messages.app.message.box.message.me.feedback.FeedbackCategoryItemBinding;

/**
 * Binding of an image and a text in a LinearLayoutCompat row (item_feedback_type), bound in the
 * order image, text.
 */
public final class ImageTextBinding extends FeedbackCategoryItemBinding {

    public ImageTextBinding(LinearLayoutCompat rootView, AppCompatImageView image, CustomTextView text) {
        // The order matters: the base receives root, image and text in exactly this order.
        super(rootView, image, text);
    }
}
