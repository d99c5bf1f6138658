/*
 * Static helpers that each apply one colour or visibility change to a single view.
 */
package com.facebook.appevents;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers of the app: tints, text colours and visibility toggles.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Tints the image with one colour. */
    public static void setImageTint(ImageView imageView, int color) {
        // ColorStateList.valueOf uses the same colour for every state, so pressed or disabled
        // states do not change the tint.
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

    /** Sets the text colour from a colour resource. */
    public static void setTextColorRes(TextView textView, int colorRes) {
        // Resolves the resource against the view's own context, so a themed colour follows that
        // context's theme.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /** Shows the view when {@code visible}, otherwise gives it {@code hiddenVisibility} (GONE or INVISIBLE). */
    public static void setVisibilityFlag(View view, boolean visible, int hiddenVisibility) {
        // hiddenVisibility is passed through unchecked; passing VISIBLE makes the view visible
        // either way.
        view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
    }
}
