/*
 * Kotlin Function1 that forwards an Integer to MonthYearPickerView's setYear or setMonth, chosen
 * by the action code, and returns that call's result.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import kotlin.jvm.functions.Function1;

public final class PickerFunction implements Function1 {
    // 0 forwards to setYear, anything else to setMonth
    public final int action;
    public final MonthYearPickerView picker;

    public PickerFunction(MonthYearPickerView monthYearPickerView, int i) {
        this.action = i;
        this.picker = monthYearPickerView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // obj must be a non-null Integer; anything else fails on the cast or on unboxing.
                return MonthYearPickerView.setYear(this.picker, ((Integer) obj).intValue());
            default:
                return MonthYearPickerView.setMonth(this.picker, ((Integer) obj).intValue());
        }
    }
}
