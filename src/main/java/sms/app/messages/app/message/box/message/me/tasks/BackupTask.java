/*
 * An immutable holder with no behavior of its own. It carries the context, conversation
 * repository, backup repository and preferences so backup code receives its four dependencies as
 * one value.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.backup.ProgressObserver;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Backup work as the singleton graph builds it: the conversation store it reads, the backup
 * repository that runs and reports the backup, and the settings it follows.
 */
public final class BackupTask {
    public final Context context;
    public final MessageRepo conversationRepository;
    public final ProgressObserver backupRepository;
    public final AppPreferences prefs;

    public BackupTask(Context context, MessageRepo conversationRepository, ProgressObserver backupRepository, AppPreferences prefs) {
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.backupRepository = backupRepository;
        this.prefs = prefs;
    }
}
