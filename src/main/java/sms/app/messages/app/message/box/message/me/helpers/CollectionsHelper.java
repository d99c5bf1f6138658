/*
 * Builds the progress text for backup and restore. getProgressText chooses by the runtime type of
 * the state, so any ProgressState type not checked here gets the generic restoring text.
 */
package sms.app.messages.app.message.box.message.me.helpers;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup.IdleState;
import sms.app.messages.app.message.box.message.me.backup.MaxCountProgress;
import sms.app.messages.app.message.box.message.me.backup.ProgressState;

/**
 * Small helpers shared by the backup and restore screens and notifications.
 */
public final class CollectionsHelper {

    private CollectionsHelper() {
    }

    /** The line shown under the restore notification's title for the given progress state. */
    public static String getProgressText(ProgressState state, Context context) {
        if (state instanceof MaxCountProgress) {
            MaxCountProgress progress = (MaxCountProgress) state;
            // For example, count 5 and max 20 fill the string's two arguments in that order.
            return context.getString(R.string.backup_progress_count, progress.getCount(), progress.getMax());
        }
        if (state instanceof IdleState) {
            // An idle state shows no progress line at all.
            return "";
        }
        // Every other state, null included, shows the generic restoring text.
        return context.getString(R.string.backup_restoring);
    }
}
