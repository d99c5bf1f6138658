/*
 * Static helpers that apply one background tint or one visibility change to a view.
 */
package com.facebook.appevents;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * View helpers of the attachment rows: background tint and visibility.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** Tints the view's background with one colour. */
    public static void setBackgroundTint(int color, View view) {
        // One colour for every state; the colour comes first and the view second.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** VISIBLE when visible, else the given hidden visibility (GONE or INVISIBLE). */
    public static void setVisible(View view, boolean visible, int hiddenVisibility) {
        // Any hiddenVisibility value is passed through unchecked, including VISIBLE.
        view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
    }
}
