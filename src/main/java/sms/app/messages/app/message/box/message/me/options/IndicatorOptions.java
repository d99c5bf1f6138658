/*
 * Holds the settings for a page indicator: page count, current position, orientation, style, slide
 * mode and progress, plus slider sizes, gap and colors. The constructor fills in the sizes and
 * colors, and every other field starts at zero or false. Setters store values exactly as given,
 * with no range checks. The only derived value is the slider height, which falls back to half the
 * normal slider width when no positive height has been set.
 */
package sms.app.messages.app.message.box.message.me.options;

import android.graphics.Color;

import sms.app.messages.app.message.box.message.me.utils.AppUtils;

public final class IndicatorOptions {

    private int currentPosition;
    /**
     * Starts at 0, which SliderDrawer treats as the plain-rectangle style.
     */
    private int indicatorStyle;
    private int orientation;
    private int pageSize;
    private boolean showIndicatorOneItem;
    private float slideProgress;
    /**
     * Zero or below means no explicit height; getSliderHeight then derives one from
     * normalSliderWidth.
     */
    private float sliderHeight;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderGap;
    private int normalSliderColor;
    private int checkedSliderColor;
    private int slideMode;

    public IndicatorOptions() {

        // One value converted by AppUtils.dpToPx is shared by the normal width, the checked width
        // and the gap, so the defaults draw equal-width sliders spaced one width apart.
        float defaultSize = AppUtils.dpToPx(8.0f);
        normalSliderWidth = defaultSize;
        checkedSliderWidth = defaultSize;
        sliderGap = defaultSize;
        // Both colors use the #AARRGGBB form that Color.parseColor accepts; the alpha byte 0x8C is
        // 140 of 255, so each is about 55% opaque.
        normalSliderColor = Color.parseColor("#8C18171C");
        checkedSliderColor = Color.parseColor("#8C6C6D72");
        slideMode = 0;
    }

    public final int getNormalSliderColor() {
        return normalSliderColor;
    }

    public final int getIndicatorStyle() {
        return indicatorStyle;
    }

    public final int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public final void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public final int getSlideMode() {
        return slideMode;
    }

    public final float getSlideProgress() {
        return slideProgress;
    }

    public final float getSliderGap() {
        return sliderGap;
    }

    public final float getSliderHeight() {
        float sliderHeight = this.sliderHeight;
        // The negated test also catches NaN. For example, with sliderHeight left at 0 and
        // normalSliderWidth at 8 px, the result is 8 / 2 = 4 px; a set height of 3 px is returned
        // unchanged.
        return !(sliderHeight > 0) ? normalSliderWidth / 2 : sliderHeight;
    }

    public final void setCheckedSliderColor(int checkedSliderColor) {
        this.checkedSliderColor = checkedSliderColor;
    }

    /**
     * Has the same effect as setCheckedSliderColor; either one overwrites the value the other set.
     */
    public final void setCheckedSliderColorValue(int checkedSliderColor) {
        this.checkedSliderColor = checkedSliderColor;
    }

    public final void setCheckedSliderWidth(float checkedSliderWidth) {
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final void setNormalSliderColor(int normalSliderColor) {
        this.normalSliderColor = normalSliderColor;
    }

    public final void setNormalSliderWidth(float normalSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    /**
     * Sets both colors in one call so they cannot be left half-updated between two separate setter
     * calls.
     */
    public final void setSliderColors(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }

    public final void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public final void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public final void setSliderWidths(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public final boolean isShowIndicatorOneItem() {
        return showIndicatorOneItem;
    }

    public final float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public final int getOrientation() {
        return orientation;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }
}
