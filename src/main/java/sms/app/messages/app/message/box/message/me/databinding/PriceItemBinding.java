/*
 * Caches the views of one price row as final fields assigned once in the constructor. The row is a
 * relative-layout root holding an icon container, a nested row layout, and six custom text views
 * named for name, value, amount, date, status and note.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class PriceItemBinding implements ViewBinding {
    public final CustomTextView amountText;
    public final CustomTextView dateText;
    public final LinearLayout   iconLayout;
    public final CustomTextView nameText;
    public final CustomTextView noteText;
    public final RelativeLayout rowLayout;
    public final CustomTextView statusText;
    public final CustomTextView valueText;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * rowLayout shares the root's RelativeLayout type, so the root and rowLayout arguments can be
     * swapped without a compile error. Only the root is declared non-null.
     */
    public PriceItemBinding(@NonNull RelativeLayout rootView, LinearLayout iconLayout,
            CustomTextView nameText, RelativeLayout rowLayout, CustomTextView valueText,
            CustomTextView amountText, CustomTextView dateText, CustomTextView statusText,
            CustomTextView noteText) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.nameText = nameText;
        this.rowLayout = rowLayout;
        this.valueText = valueText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
