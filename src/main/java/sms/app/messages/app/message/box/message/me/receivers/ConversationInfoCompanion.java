package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Companion object of the home screen: the holder of its launch keys. There is one shared
 * instance.
 */
public final class ConversationInfoCompanion {
    private static final ConversationInfoCompanion INSTANCE = new ConversationInfoCompanion();

    public static ConversationInfoCompanion getInstance() {
        return INSTANCE;
    }

    /** Makes sure the shared instance exists before a screen change that may need it. */
    public static ConversationInfoCompanion ensureInitialized() {
        return INSTANCE;
    }
}
