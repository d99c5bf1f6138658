/*
 * Carries the context of a month/year pick. It implements OnDateSetListener and keeps the filter
 * dialog, the picking mode and the home activity as public final fields fixed at construction.
 * Whoever receives the picked date can then read which dialog, which granularity and which screen
 * the date belongs to.
 */
package sms.app.messages.app.message.box.message.me.filter;

import sms.app.messages.app.message.box.message.me.clicks.HomeFilterDialog;
import sms.app.messages.app.message.box.message.me.datepicker.DisplayMode;
import sms.app.messages.app.message.box.message.me.datepicker.OnDateSetListener;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * What the month/year picker reports to: the home filter dialog it was opened from, whether a
 * month or a whole year is picked, and the home screen the filter applies to.
 */
public final class DatePickerSelectListener implements OnDateSetListener {
    public final HomeFilterDialog fragment;
    public final DisplayMode mode;
    public final HomeActivity target;

    public DatePickerSelectListener(HomeFilterDialog fragment, DisplayMode mode, HomeActivity target) {
        this.fragment = fragment;
        this.mode = mode;
        this.target = target;
    }
}
