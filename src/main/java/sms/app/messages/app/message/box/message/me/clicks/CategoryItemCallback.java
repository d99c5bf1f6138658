/*
 * Routes one single-argument callback to one of two static handlers on HomeFilterDialog. The kind
 * fixed at construction picks the handler, so one class serves both category clicks and date-range
 * results.
 */
package sms.app.messages.app.message.box.message.me.clicks;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.dates.DateRangeResult;

public final class CategoryItemCallback implements Function1 {
    public final int kind;
    public final HomeFilterDialog owner;

    public CategoryItemCallback(HomeFilterDialog homeFilterDialog, int n) {
        this.kind = n;
        this.owner = homeFilterDialog;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        HomeFilterDialog dialog = this.owner;
        // Kind 0 casts the argument to Integer. Any other kind casts it to DateRangeResult, so a
        // kind paired with the wrong argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return HomeFilterDialog.onFilterCategoryClick(dialog, (Integer) object);
            default:
                return HomeFilterDialog.onDateRangeSelected(dialog, (DateRangeResult) object);
        }
    }
}
