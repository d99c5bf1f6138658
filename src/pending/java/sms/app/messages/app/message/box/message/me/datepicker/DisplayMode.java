package sms.app.messages.app.message.box.message.me.datepicker;

import sms.app.messages.app.message.box.message.me.collections.EntryList;
import sms.app.messages.app.message.box.message.me.common.ResultUtils;

/**
 * The order of the constants matters to anything that uses their ordinals or the ENTRIES list.
 */
public enum DisplayMode {
    MONTH_AND_YEAR,
    MONTH_ONLY,
    YEAR_ONLY,
    ;

    private static final EntryList ENTRIES = ResultUtils.enumEntries(values());
}
