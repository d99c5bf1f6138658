/*
 * Holds the context, the two repositories and the preferences that AutoDeleteLambda needs, and
 * exposes each through a static accessor that takes the instance. All fields are final and set
 * only in the constructor, so one instance gives the lambda a fixed set of dependencies for its
 * whole run.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;

public final class SettingsStorage {
    private final Context context;
    /**
     * Although typed as MessageRepo, AutoDeleteLambda uses it for conversation lookups, updates
     * and deletions.
     */
    private final MessageRepo conversationRepo;
    /**
     * AutoDeleteLambda uses it to fetch and delete messages by time.
     */
    private final MessageRepository messageRepo;
    private final AppPreferences prefs;

    public SettingsStorage(Context context2, MessageRepo conversationRepository, MessageRepository messageRepository, AppPreferences appPreferences) {
        this.context = context2;
        this.conversationRepo = conversationRepository;
        this.messageRepo = messageRepository;
        this.prefs = appPreferences;
    }

    public static final AppPreferences getPrefs(SettingsStorage settingsStorage) {
        return settingsStorage.prefs;
    }

    public static final Context getContext(SettingsStorage settingsStorage) {
        return settingsStorage.context;
    }

    public static final MessageRepo getConversationRepo(SettingsStorage settingsStorage) {
        return settingsStorage.conversationRepo;
    }

    public static final MessageRepository getMessageRepo(SettingsStorage settingsStorage) {
        return settingsStorage.messageRepo;
    }
}
