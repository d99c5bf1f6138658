/*
 * Shows a small text popup next to an anchor view. The constructor builds a PopupWindow around
 * tooltip_layout and caches a 10 dp lift in pixels, and setTooltipText fills in its text. show()
 * computes a position from the anchor and posts a TooltipShowTask to it, which later calls one of
 * the static show methods to open the popup. The popup is reused, so show() does nothing while it
 * is already visible.
 */
package sms.app.messages.app.message.box.message.me.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.reflect.Method;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.runnable.ScrollRunnable;

public final class Tooltip {
    private final View anchorView;
    private final Context context;
    private final PopupWindow popupWindow;
    /**
     * Pixels subtracted from the y position when showing, lifting the popup above the computed
     * point.
     */
    private final int spaceFromBottom;

    public Tooltip(Context context, AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.anchorView = appCompatImageView;
        this.popupWindow = new PopupWindow(context);
        // dpToPx reads only context, which is already assigned, so it can run before the popup is
        // configured.
        this.spaceFromBottom = dpToPx(10);
        this.popupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.tooltip_layout, null));
        // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to its text.
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // A transparent background, together with outside touchable, lets a touch outside the
        // popup dismiss it.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int dpToPx = dpToPx(13);
        this.popupWindow.getContentView().post(new ScrollRunnable(dpToPx, 7, this));
    }

    public static final void showAtPoint$lambda$0(Tooltip tooltip, int i, int i2) {
        Intrinsics.checkNotNullParameter(tooltip, "this$0");
        // Gravity 0 makes x and y offsets from the window's top-left corner.
        tooltip.popupWindow.showAtLocation(tooltip.anchorView, 0, i, i2 - tooltip.spaceFromBottom);
    }

    public static final void setContentEndMargin$lambda$1(Tooltip tooltip, int i) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Intrinsics.checkNotNullParameter(tooltip, "this$0");
        ViewGroup.LayoutParams layoutParams = tooltip.popupWindow.getContentView().getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.setMarginEnd(i);
        }
        tooltip.popupWindow.getContentView().setLayoutParams(marginLayoutParams);
    }

    public static final void showAtPointOffset$lambda$2(Tooltip tooltip, int i, int i2) {
        Intrinsics.checkNotNullParameter(tooltip, "this$0");
        tooltip.popupWindow.showAtLocation(tooltip.anchorView, 0, i, i2 - tooltip.spaceFromBottom);
    }

    public final void setTooltipText(String str) {
        ((TextView) this.popupWindow.getContentView().findViewById(R.id.tvTooltipText)).setText(str);
    }

    public final int dpToPx(int i) {
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        float f = ((float) i) * this.context.getResources().getDisplayMetrics().density;
        // Math.round would turn NaN into 0, so NaN is reported as an error instead.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    public final void show() {
        Context context = this.context;
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Skipped when the popup is already showing, when the context is not an Activity, or when
        // the Activity is finishing.
        if (!this.popupWindow.isShowing() && activity != null && !activity.isFinishing()) {
            // Hidden PopupWindow API: turn off touch modality so outside touches reach the window behind
            try {
                Method setTouchModal = this.popupWindow.getClass().getDeclaredMethod("setTouchModal", boolean.class);
                if (setTouchModal != null) {
                    setTouchModal.setAccessible(true);
                }
                if (setTouchModal != null) {
                    setTouchModal.invoke(this.popupWindow, Boolean.FALSE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int[] location = new int[2];
            this.anchorView.getLocationInWindow(location);
            // getWidth is 0 while the content has not been laid out yet.
            int width = this.popupWindow.getContentView().getWidth();
            // y is the anchor's top in window coordinates minus its height, one anchor height
            // above it before the 10 dp lift.
            int y = location[1] - this.anchorView.getHeight();
            // 0 is a left-to-right layout direction
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                // Uses the anchor's left within its parent minus the popup width; left 300 and
                // width 200 give x 100.
                int x = this.anchorView.getLeft() - width;
                this.anchorView.post(new TooltipShowTask(this, x, y, 0));
            } else {
                // In right-to-left layouts x is a fixed 10 px from the window's left edge.
                this.anchorView.post(new TooltipShowTask(this, 10, y, 1));
            }
        }
    }
}
