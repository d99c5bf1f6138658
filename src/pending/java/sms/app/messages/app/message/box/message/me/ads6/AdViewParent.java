/*
 * Adapts an AdComponentFrameLayout to the AdComponentViewParentApi interface: each method forwards
 * its arguments unchanged to a static helper on AdComponentFrameLayout, passing the wrapped layout
 * first. It holds no state besides that layout, and covers measuring, layout parameters, window
 * attach and detach, focus and visibility changes, bringing a child to the front and five addView
 * overloads.
 */
package sms.app.messages.app.message.box.message.me.ads6;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

public final class AdViewParent implements AdComponentViewParentApi {
    /**
     * Public and set once; every call goes to this layout, so it must be non-null before any
     * method is used.
     */
    public final AdComponentFrameLayout adLayout;

    public AdViewParent(AdComponentFrameLayout adComponentFrameLayout) {
        this.adLayout = adComponentFrameLayout;
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801(this.adLayout, view, index, layoutParams);
    }

    @Override
    public final void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501(this.adLayout, view);
    }

    @Override
    public final void onAttachedToWindow() {
        AdComponentFrameLayout.access$201(this.adLayout);
    }

    @Override
    public final void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301(this.adLayout);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentFrameLayout.access$101(this.adLayout, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        AdComponentFrameLayout.access$701(this.adLayout, view, visibility);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentFrameLayout.access$601(this.adLayout, hasWindowFocus);
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001(this.adLayout, layoutParams);
    }

    @Override
    public final void setMeasuredDimension(int width, int height) {
        // Width and height are passed as given; nothing here clamps or checks them.
        AdComponentFrameLayout.access$401(this.adLayout, width, height);
    }

    @Override
    public final void addView(View view) {
        AdComponentFrameLayout.access$901(this.adLayout, view);
    }

    @Override
    public final void addView(View view, int index) {
        AdComponentFrameLayout.access$1001(this.adLayout, view, index);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101(this.adLayout, view, layoutParams);
    }

    @Override
    public final void addView(View view, int width, int height) {
        AdComponentFrameLayout.access$1201(this.adLayout, view, width, height);
    }
}
