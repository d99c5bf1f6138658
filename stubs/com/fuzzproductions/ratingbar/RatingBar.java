/** Stand-in for the fuzzproductions RatingBar view (not served here): draws the star row and keeps the rating, with the touch rule of the original. */
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars (5 unless set) showing a rating in steps (whole stars unless set). Filled and empty
 * star drawables are resources; a touch or drag sets the rating unless the bar is an indicator.
 */
public class RatingBar extends View {

    /**
     * Reports rating changes, with whether the user made them.
     */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final float DEFAULT_STEP = 1f;

    private int maxStars = 5;
    private float rating;
    private float stepSize = DEFAULT_STEP;
    private int starSize;
    private int margin;
    private boolean indicator;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingBarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = Math.round(32 * density);
        margin = Math.round(4 * density);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        OyIbF7L6XB(rating, false);
    }

    public int getMax() {
        return maxStars;
    }

    public void setMax(int max) {
        maxStars = Math.max(1, max);
        requestLayout();
        invalidate();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setStarSize(int size) {
        starSize = size;
        requestLayout();
    }

    public void setStarMargins(int margins) {
        margin = margins;
        requestLayout();
    }

    public void setFilledDrawable(int resId) {
        filledDrawable = resId == 0 ? null : getContext().getDrawable(resId);
        invalidate();
    }

    public void setEmptyDrawable(int resId) {
        emptyDrawable = resId == 0 ? null : getContext().getDrawable(resId);
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    /** Whether touches are ignored (indicator mode). */
    public static boolean HISPj7KHQ7(RatingBar bar) {
        return bar.indicator;
    }

    /** Margin on each side of a star, in pixels. */
    public static int Wja3o2vx62(RatingBar bar) {
        return bar.margin;
    }

    /** Star size in pixels. */
    public static int eyd3OXAZgV(RatingBar bar) {
        return bar.starSize;
    }

    /** Rating step. */
    public static float DxDJysLV5r(RatingBar bar) {
        return bar.stepSize;
    }

    /** Puts a non-positive step back to whole stars. */
    public static void BsUTWEAMAI(RatingBar bar) {
        bar.stepSize = DEFAULT_STEP;
    }

    /** Highest rating. */
    public static float R7N8DF4OVS(RatingBar bar) {
        return bar.maxStars;
    }

    /**
     * Rating at x: the cells passed, rounded up to the step, capped at the highest rating.
     */
    public float SJowARcXwM(float x, float step, int cellSize) {
        float raw = x / cellSize;
        float stepped = (float) Math.ceil(raw / step) * step;
        return Math.min(stepped, maxStars);
    }

    /**
     * Sets the rating (clamped to 0..max) and tells the listener when it changed.
     */
    public void OyIbF7L6XB(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(value, maxStars));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator) {
            return true;
        }
        float x = (int) event.getX();
        int cellSize = starSize + margin * 2;
        float value;
        if (x < 0f) {
            value = 0f;
        } else if (x > getWidth()) {
            value = maxStars;
        } else if (x < cellSize * 0.25f) {
            value = 0f;
        } else {
            if (stepSize <= 0f) {
                BsUTWEAMAI(this);
            }
            value = SJowARcXwM(x, stepSize, cellSize);
        }
        OyIbF7L6XB(value, true);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = maxStars * (starSize + margin * 2) + getPaddingLeft() + getPaddingRight();
        int height = starSize + margin * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft() + margin;
        int top = getPaddingTop() + margin;
        for (int i = 0; i < maxStars; i++) {
            Drawable star = i < Math.ceil(rating) ? filledDrawable : emptyDrawable;
            if (star != null) {
                star.setBounds(left, top, left + starSize, top + starSize);
                star.draw(canvas);
            }
            left += starSize + margin * 2;
        }
    }
}
