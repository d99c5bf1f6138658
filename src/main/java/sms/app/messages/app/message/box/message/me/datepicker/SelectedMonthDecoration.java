/*
 * Item decoration that paints a filled circle, in the color passed to the constructor, behind
 * every child view marked selected, such as the month row that MonthViewHolder selects.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

/**
 * A decoration to draw a circular background behind the selected item.
 */
public final class SelectedMonthDecoration extends RecyclerView.ItemDecoration {
    private final Paint selectedMonthBackgroundPaint;

    public SelectedMonthDecoration(int i) {
        Paint paint = new Paint();
        paint.setColor(i);
        this.selectedMonthBackgroundPaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Iterator it = ViewGroupKt.iterator(recyclerView);
        while (it.hasNext()) {
            View view = (View) it.next();
            if (view.isSelected()) {
                // The integer division happens first, so a child 45 px tall gives radius 22
                // centred at left+22, top+22. The circle fills the child's left square.
                float height = view.getHeight() / 2;
                canvas.drawCircle(view.getLeft() + height, view.getTop() + height, height, this.selectedMonthBackgroundPaint);
            }
        }
    }
}
