/*
 * Input filter that removes percent signs from each chunk of inserted text before it reaches the
 * field.
 */
package sms.app.messages.app.message.box.message.me.text;

import android.text.InputFilter;
import android.text.Spanned;

import sms.app.messages.app.message.box.message.me.strings.StringUtils;

/**
 * Strips every '%' from the text being entered.
 */
public final class PercentRemovingFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null) {
            return source;
        }
        // A chunk with no '%' is returned as is, keeping its spans; a rebuilt string carries no
        // spans.
        if (!StringUtils.contains(source.toString(), "%", false)) {
            return source;
        }
        return StringUtils.replace(source.toString(), "%", "");
    }
}
