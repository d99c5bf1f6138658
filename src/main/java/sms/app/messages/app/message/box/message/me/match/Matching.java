/*
 * Keeps a static tag-to-alias map guarded by the class lock. registerAlias writes it, and
 * resolveAlias reads it, falling back to the tag itself.
 */
package sms.app.messages.app.message.box.message.me.match;

import java.util.HashMap;
import java.util.Map;
import sms.app.messages.app.message.box.message.me.player.Logger;

/**
 * Alias table used when matching candidates against a logger's tag.
 */
public final class Matching {

    /** Touched by callers to make sure the table is loaded. */
    public static int marker;

    private static final Map<String, String> ALIASES = new HashMap<>();

    private Matching() {
    }

    public static synchronized void registerAlias(String tag, String alias) {
        // Registering the same tag again replaces its earlier alias.
        ALIASES.put(tag, alias);
    }

    /** The alias registered for the logger's tag, or the tag itself. */
    public static synchronized String resolveAlias(Logger logger) {
        String alias = ALIASES.get(logger.tag);
        // With no alias registered for "x", resolveAlias returns "x".
        return alias != null ? alias : logger.tag;
    }
}
