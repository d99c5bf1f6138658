package sms.app.messages.app.message.box.message.me.helpers;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup.MaxCountProgress;
import sms.app.messages.app.message.box.message.me.backup.ProgressState;

/**
 * Texts of the restore notification.
 */
public final class CollectionsHelper {

    private CollectionsHelper() {
    }

    /** "Restoring messages… 12/40" while counted, else just "Restoring messages…". */
    public static String getProgressText(ProgressState state, Context context) {
        String base = context.getString(R.string.backup_restoring);
        if (state instanceof MaxCountProgress && !state.isIndeterminate()) {
            MaxCountProgress counted = (MaxCountProgress) state;
            return base + " " + counted.getCount() + "/" + counted.getMax();
        }
        return base;
    }
}
