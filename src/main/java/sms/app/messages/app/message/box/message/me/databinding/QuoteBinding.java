/*
 * Wraps an inflated quote page so callers reach its nine child views through typed fields instead
 * of repeated lookups. bind is the only way in: it finds every view by id under the given root,
 * fails at once if one is absent, and passes the views to the private constructor in the order of
 * its id array. The root must itself be the LinearLayout that getRoot returns.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

/**
 * Binding for the fragment_one layout (quote page of the call-end screen): greeting card, quote
 * card with author and share button, and a card holding a view supplied by the host app.
 */
public final class QuoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final CardView greetingView;
    public final ImageView mIVWeather;
    public final TextView mTVEditor;
    public final CardView mCVTop;
    public final TextView quotes;
    public final TextView author;
    public final ImageView shareQuote;
    public final CardView rlCustomViewFromApp;
    public final FrameLayout customViewFromApp;

    private QuoteBinding(LinearLayout rootView, CardView greetingView, ImageView mIVWeather, TextView mTVEditor,
            CardView mCVTop, TextView quotes, TextView author, ImageView shareQuote, CardView rlCustomViewFromApp,
            FrameLayout customViewFromApp) {
        this.rootView = rootView;
        this.greetingView = greetingView;
        this.mIVWeather = mIVWeather;
        this.mTVEditor = mTVEditor;
        this.mCVTop = mCVTop;
        this.quotes = quotes;
        this.author = author;
        this.shareQuote = shareQuote;
        this.rlCustomViewFromApp = rlCustomViewFromApp;
        this.customViewFromApp = customViewFromApp;
    }

    @NonNull
    public static QuoteBinding bind(@NonNull View root) {
        // The order of this array fixes each view's index in views, and the constructor call below
        // casts by that same index, so an id added or moved here must be moved there too.
        int[] ids = {R.id.greetingView, R.id.mIVWeather, R.id.mTVEditor, R.id.mCVTop, R.id.quotes, R.id.author,
                R.id.shareQuote, R.id.rlCustomViewFromApp, R.id.customViewFromApp};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form, so the
                // message names the absent view; the loop stops at the first missing one.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose class does not match its cast, or a root that is not a LinearLayout, fails
        // here with ClassCastException rather than at first use.
        return new QuoteBinding((LinearLayout) root, (CardView) views[0], (ImageView) views[1], (TextView) views[2],
                (CardView) views[3], (TextView) views[4], (TextView) views[5], (ImageView) views[6],
                (CardView) views[7], (FrameLayout) views[8]);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
