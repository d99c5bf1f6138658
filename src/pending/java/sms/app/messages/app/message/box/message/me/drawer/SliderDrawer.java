/*
 * Draws one indicator slider with the rect and paint supplied by BaseDrawer, choosing the shape
 * from the style fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.drawer;

import android.graphics.Canvas;

import sms.app.messages.app.message.box.message.me.options.IndicatorOptions;

public final class SliderDrawer extends BaseDrawer {
    public final int style;

    public SliderDrawer(IndicatorOptions indicatorOptions, int style) {
        super(indicatorOptions);
        this.style = style;
    }

    @Override
    public final void drawIndicator(Canvas canvas, float f, float f2) {
        // Style 0 draws a plain rectangle, any other style a rounded one.
        switch (style) {
            case 0:
                canvas.drawRect(getRect(), getPaint());
                break;
            default:
                // f and f2 are passed as the x and y corner radii, so both must be set for rounded
                // corners to show.
                canvas.drawRoundRect(getRect(), f, f2, getPaint());
                break;
        }
    }
}
