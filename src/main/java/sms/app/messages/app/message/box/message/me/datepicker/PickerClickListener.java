/*
 * Click handler shared by the picker's year arrows; the action code given at construction chooses
 * the direction.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import android.view.View;

public final class PickerClickListener implements View.OnClickListener {
    // 0 shows the previous year, anything else the next year
    public final int action;
    public final MonthYearPickerView picker;

    public PickerClickListener(MonthYearPickerView monthYearPickerView, int i) {
        this.action = i;
        this.picker = monthYearPickerView;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 goes back; every other code, such as 1 or 7, calls showNextYear.
        switch (this.action) {
            case 0:
                MonthYearPickerView.showPreviousYear(this.picker);
                return;
            default:
                MonthYearPickerView.showNextYear(this.picker);
                return;
        }
    }
}
