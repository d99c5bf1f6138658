/*
 * Caches the views of one purchasable plan row: a linear-layout root, an inner container, and
 * custom text views for title, subtitle, price, original price and button label. It also holds a
 * countdown text view and a plain divider view. All fields are final and filled by the
 * constructor, so a binding always points at the views it was built with.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class PurchaseItemBinding implements ViewBinding {
    public final LinearLayout container;

    public final EasyCountDownTextview countdownText;

    public final CustomTextView  buttonText;
    public final CustomTextView  subtitleText;
    public final CustomTextView  titleText;
    public final CustomTextView  priceText;

    public final View    divider;
    public final CustomTextView originalPriceText;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order differs from field order. The five CustomTextView arguments are
     * interchangeable to the compiler, so call sites must follow this exact sequence.
     */
    public PurchaseItemBinding(@NonNull LinearLayout rootView, LinearLayout container, CustomTextView titleText, CustomTextView subtitleText,
            EasyCountDownTextview countdownText, CustomTextView priceText, CustomTextView originalPriceText, CustomTextView buttonText, View divider) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countdownText = countdownText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.buttonText = buttonText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
