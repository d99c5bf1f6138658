/*
 * Picker modes: the dialog filters one month under MONTH_AND_YEAR and a whole year under any other
 * mode.
 */
package sms.app.messages.app.message.box.message.me.datepicker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    MONTH_AND_YEAR,
    MONTH_ONLY,
    YEAR_ONLY,
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
