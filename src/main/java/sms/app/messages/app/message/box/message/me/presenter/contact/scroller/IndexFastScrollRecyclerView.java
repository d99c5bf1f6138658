/*
 * Draws an alphabet index bar over the right edge of a vertical list and turns touches on it into
 * jumps to adapter sections. draw() rebuilds the labels from the adapter on every frame and stores
 * the bar's bounds in barRect. onInterceptTouchEvent and onTouchEvent hit-test against that same
 * rectangle, so no touch can land on the bar until it has been drawn once. currentSection is the
 * state shared between touch and drawing: touch sets it and invalidates, and draw then highlights
 * that letter and shows the large preview. Most setters only change a paint or the geometry and
 * take effect at the next redraw.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.scroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an alphabet index bar along its right edge. The sections come from the
 * adapter when it implements {@link SectionIndexer}; touching a letter scrolls to its section and
 * shows the letter as a preview. Colour setters take colour resource ids.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    /** The bar's visibility state while the list scrolls. */
    public static final class IndexScroller {
        private boolean showing = true;

        public boolean isShowing() {
            return showing;
        }

        public void setShowing(boolean showing) {
            this.showing = showing;
        }
    }

    /**
     * Public so code outside the view can read or reset the bar state; runPosted sets showing to
     * false.
     */
    public final IndexScroller scroller = new IndexScroller();
    /** Hides the bar again; posted after scrolling stops. */
    public final Runnable hideRunnable = () -> runPosted(this);

    /**
     * Four separate paints: the bar background, the index letters, the preview square and the
     * preview letter, so each can be recoloured on its own.
     */
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Display density used for every dp-to-pixel conversion below; at density 2.0 the 20 dp bar is
     * 40 px wide.
     */
    private final float density;
    private boolean barVisible = true;
    private boolean previewVisible = true;
    private boolean highlightVisible = false;
    private int highlightColor;
    private int textColor;
    private float cornerRadius;
    private float horizontalMargin;
    private float topMargin;
    private float bottomMargin;
    private float barWidth;
    /**
     * Index of the letter under the finger, or -1 when none is touched; -1 hides both the
     * highlight and the preview.
     */
    private int currentSection = -1;
    /**
     * Reused on every frame and read by the touch handlers; it stays empty until the first draw,
     * so contains() returns false before then.
     */
    private final RectF barRect = new RectF();

    public IndexFastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        barPaint.setColor(0xFF000000);
        // Alpha 153 of 255 gives the bar about 60% opacity, the same value
        // setIndexBarTransparentValue(0.6f) produces.
        barPaint.setAlpha(153);
        textColor = 0xFFFFFFFF;
        highlightColor = 0xFF2196F3;
        textPaint.setColor(textColor);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        previewPaint.setColor(0xFF000000);
        // Alpha 96 of 255 gives the preview square about 38% opacity; setPreviewColor reapplies
        // the same value.
        previewPaint.setAlpha(96);
        previewTextPaint.setColor(0xFFFFFFFF);
        previewTextPaint.setTextSize(50 * density);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
        // Installs a LinearLayoutManager so onTouchEvent can use scrollToPositionWithOffset and
        // put a section at the top.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Hides the bar of [view] until scrolling shows it again. */
    public static void runPosted(IndexFastScrollRecyclerView view) {
        view.scroller.setShowing(false);
        view.invalidate();
    }

    /**
     * Converts the adapter's sections to strings on every call. It returns an empty array when the
     * adapter is not a SectionIndexer or returns null, which makes draw skip the bar and lets
     * touches fall through to the list.
     */
    private String[] sections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] items = ((SectionIndexer) adapter).getSections();
            if (items != null) {
                String[] out = new String[items.length];
                for (int i = 0; i < items.length; i++) {
                    out[i] = String.valueOf(items[i]);
                }
                return out;
            }
        }
        return new String[0];
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The list draws first, so the bar and preview paint on top of the rows.
        super.draw(canvas);
        String[] sections = sections();
        if (!barVisible || sections.length == 0) {
            return;
        }
        // Example: width 1080, no margin, barWidth 40 puts the bar from x 1040 to 1080; vertically
        // it spans from topMargin to the height minus bottomMargin.
        barRect.set(getWidth() - horizontalMargin - barWidth, topMargin,
                getWidth() - horizontalMargin, getHeight() - bottomMargin);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
        // Each section gets an equal slice of the bar; a 1000 px bar with 26 sections gives slices
        // of about 38.5 px.
        float step = barRect.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            textPaint.setColor(highlightVisible && i == currentSection ? highlightColor : textColor);
            // ascent() is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph is centred on the slice's middle.
            canvas.drawText(sections[i], barRect.centerX(),
                    barRect.top + step * i + step / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        // The bounds check covers the adapter returning fewer sections than when the letter was
        // touched.
        if (previewVisible && currentSection >= 0 && currentSection < sections.length) {
            // The preview is an 80 dp square with 8 dp corners, centred in the whole view rather
            // than next to the bar.
            float size = 80 * density;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            canvas.drawRoundRect(new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2),
                    8 * density, 8 * density, previewPaint);
            canvas.drawText(sections[currentSection], cx,
                    cy - (previewTextPaint.ascent() + previewTextPaint.descent()) / 2, previewTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        String[] sections = sections();
        boolean onBar = barVisible && sections.length > 0 && barRect.contains(e.getX(), e.getY());
        // Once a letter is held (currentSection >= 0), moves, ups and cancels outside the bar are
        // still handled here. A drag that slides off the bar keeps tracking, and the release still
        // clears the state.
        if (onBar || (currentSection >= 0 && (e.getAction() == MotionEvent.ACTION_MOVE
                || e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL))) {
            // The finger's height maps to a slice. With top 0, slices of 38.5 and y 500, the index
            // is 12; the clamp keeps drags above or below the bar on the first or last section.
            int index = (int) ((e.getY() - barRect.top) / (barRect.height() / sections.length));
            index = Math.max(0, Math.min(sections.length - 1, index));
            // Lifting or cancelling clears the selection, which hides the preview and highlight,
            // and does not scroll.
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                currentSection = -1;
            } else {
                currentSection = index;
                // getPositionForSection turns the section index into the adapter position of that
                // section's first row.
                int position = ((SectionIndexer) getAdapter()).getPositionForSection(index);
                LayoutManager manager = getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                } else if (manager != null) {
                    manager.scrollToPosition(position);
                }
            }
            // Redraw so the new highlight and preview show; returning true keeps the rest of the
            // gesture coming here.
            invalidate();
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Taking touches that start on the bar keeps the rows under it from receiving them; the
        // gesture then goes to onTouchEvent.
        if (barVisible && barRect.contains(e.getX(), e.getY()) && sections().length > 0) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    public void setPreviewVisibility(boolean visible) {
        // No invalidate here; the change shows at the next draw.
        previewVisible = visible;
    }

    public void setPreviewTextColor(int colorRes) {
        previewTextPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setPreviewColor(int colorRes) {
        previewPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        // setColor replaces the alpha with the resource colour's own, so the preview's 96 is set
        // again.
        previewPaint.setAlpha(96);
    }

    public void setIndexBarColor(int colorRes) {
        // The current opacity, for example the value from setIndexBarTransparentValue, is kept
        // across the colour change.
        int alpha = barPaint.getAlpha();
        barPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        barPaint.setAlpha(alpha);
        invalidate();
    }

    public void setIndexBarCornerRadius(int radiusDp) {
        // Converted from dp to pixels with the density read in the constructor.
        cornerRadius = radiusDp * density;
    }

    public void setIndexbarHorizontalMargin(float marginDp) {
        horizontalMargin = marginDp * density;
    }

    public void setIndexbarTopMargin(float marginDp) {
        topMargin = marginDp * density;
    }

    public void setIndexbarBottomMargin(float marginDp) {
        bottomMargin = marginDp * density;
    }

    public void setIndexTextSize(int sizeSp) {
        // Sizes in sp use scaledDensity, so the letters follow the user's font scale as well as
        // screen density.
        textPaint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexBarHighLightTextVisibility(boolean visible) {
        highlightVisible = visible;
    }

    public void setIndexbarHighLightTextColor(int colorRes) {
        highlightColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndexBarTextColor(int colorRes) {
        textColor = ContextCompat.getColor(getContext(), colorRes);
    }

    /** Bar opacity from 0 (clear) to 1 (solid). */
    public void setIndexBarTransparentValue(float value) {
        // The fraction is scaled to 0..255; 0.6 gives 153, the bar's starting alpha.
        barPaint.setAlpha((int) (255 * value));
    }
}
