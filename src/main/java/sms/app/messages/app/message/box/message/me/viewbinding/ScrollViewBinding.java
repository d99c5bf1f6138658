/*
 * Holds six LinearLayouts and a NestedScrollView, stored at construction under a NestedScrollView
 * root. The getters return that root, typed once as NestedScrollView and once as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * The six LinearLayouts map in order to firstLayout through sixthLayout. The first
     * NestedScrollView becomes the root and the last becomes scrollContainer; they are separate
     * parameters, and the code does not check whether they differ.
     */
    public ScrollViewBinding(@NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull NestedScrollView nestedScrollView2) {
        // getRootView and getRoot return this field, not scrollContainer.
        this.rootView = nestedScrollView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.fourthLayout = linearLayout4;
        this.fifthLayout = linearLayout5;
        this.sixthLayout = linearLayout6;
        this.scrollContainer = nestedScrollView2;
    }

    @NonNull
    public final NestedScrollView getRootView() {
        return this.rootView;
    }

    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
