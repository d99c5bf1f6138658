/*
 * Mutable holder for a measured size: setMeasureSize writes width and height together, and both
 * read back as zero until it is called.
 */
package sms.app.messages.app.message.box.message.me.drawer;

public final class MeasureResult {
    private int measureHeight;
    private int measureWidth;

    public final int getMeasureHeight() {
        return measureHeight;
    }

    public final int getMeasureWidth() {
        return measureWidth;
    }

    public final void setMeasureSize(int measureWidth, int measureHeight) {
        this.measureWidth = measureWidth;
        this.measureHeight = measureHeight;
    }
}
