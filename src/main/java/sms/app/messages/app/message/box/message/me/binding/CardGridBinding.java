/*
 * Holds the views of a layout rooted in a LinearLayout: four CardView fields, a nested row and an
 * icon, all handed in already found by the caller. Unlike the other bindings in this package it
 * offers only getRoot, which returns the root typed as a plain View, so a caller needing
 * LinearLayout methods must cast it.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardFirst;

    @NonNull
    public final CardView cardSecond;

    @NonNull
    public final CardView cardThird;

    @NonNull
    public final CardView cardFourth;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * The order of the four CardView parameters fixes which card each field names, so callers must
     * pass them from first to fourth.
     */
    public CardGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cardFirst, @NonNull CardView cardSecond,
            @NonNull CardView cardThird, @NonNull CardView cardFourth, @NonNull LinearLayout row,
            @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.row = row;
        this.icon = icon;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
