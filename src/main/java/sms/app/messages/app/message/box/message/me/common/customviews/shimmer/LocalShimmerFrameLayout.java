/*
 * Frame layout that draws its children normally and, while a looping animator runs, paints a
 * moving translucent white band over them. The animator feeds a progress value from 0 to 1, and
 * each frame triggers a redraw. dispatchDraw turns that progress into a horizontal shift of a
 * gradient sized in onSizeChanged. Stopping, or leaving the window, drops the animator, which also
 * turns the band off.
 */
package sms.app.messages.app.message.box.message.me.common.customviews.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Placeholder frame shown while content (an ad) loads: while the shimmer runs, a light band sweeps
 * across its children from left to right.
 */
public class LocalShimmerFrameLayout extends FrameLayout {
    private static final long DURATION_MS = 1200L;

    /**
     * The SRC_ATOP mode set in the constructor paints the band only where the children already
     * left pixels, so transparent gaps around them stay clear.
     */
    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private ValueAnimator animator;
    /**
     * Position of the band in the current loop, from 0 (just off the left edge) to 1 (just off the
     * right edge).
     */
    private float progress;
    private LinearGradient gradient;

    public LocalShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public LocalShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        this.shimmerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    /** Starts the sweep; does nothing when it already runs. */
    public void startShimmer() {
        if (isShimmerStarted()) {
            return;
        }
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        this.animator.setDuration(DURATION_MS);
        // Repeats forever with a linear interpolator, so the band moves at a constant speed and
        // restarts from the left every 1.2 s.
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        this.animator.start();
    }

    /** Stops the sweep and redraws the children plainly. */
    public void stopShimmer() {
        if (this.animator != null) {
            this.animator.cancel();
            // Dropping the animator is what makes isShimmerStarted false, so the following redraw
            // skips the band.
            this.animator = null;
        }
        invalidate();
    }

    public boolean isShimmerStarted() {
        return this.animator != null && this.animator.isStarted();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is a third of the width. max(1, w) keeps the gradient's start and end points
        // apart when the view has zero width. CLAMP extends the transparent end colours beyond the
        // band, so only the band itself shows.
        float bandWidth = Math.max(1, w) / 3f;
        this.gradient = new LinearGradient(0f, 0f, bandWidth, 0f,
                new int[] {0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
        this.shimmerPaint.setShader(this.gradient);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the band lands on top of them.
        super.dispatchDraw(canvas);
        if (this.gradient == null || !isShimmerStarted()) {
            return;
        }
        float width = getWidth();
        float bandWidth = width / 3f;
        // Slides the band from fully off the left edge to fully off the right. For a width of 300
        // the band is 100 wide, and the offset is -100 at progress 0, 100 at 0.5 and 300 at 1.
        float offset = -bandWidth + this.progress * (width + bandWidth);
        this.shaderMatrix.setTranslate(offset, 0f);
        this.gradient.setLocalMatrix(this.shaderMatrix);
        canvas.drawRect(0f, 0f, width, getHeight(), this.shimmerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so it does not keep invalidating a view that is no longer
        // shown.
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
