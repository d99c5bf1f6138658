/*
 * Contract for an object that draws itself onto a Canvas and reports its size, from the two
 * measure specs, as a MeasureResult.
 */
package sms.app.messages.app.message.box.message.me.drawer;

import android.graphics.Canvas;

public interface Renderer {
    void draw(Canvas canvas);

    MeasureResult onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
