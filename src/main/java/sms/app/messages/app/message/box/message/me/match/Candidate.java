/*
 * Holds a name and a set of tags. supports answers by whether the logger's tag is in the set, with
 * an empty set treated as a wildcard unless strict.
 */
package sms.app.messages.app.message.box.message.me.match;

import java.util.Collections;
import java.util.Set;
import sms.app.messages.app.message.box.message.me.player.Logger;

/**
 * A named candidate that supports the loggers whose tags it lists.
 */
public class Candidate {

    public final String name;
    private final Set<String> supportedTags;

    public Candidate(String name, Set<String> supportedTags) {
        this.name = name;
        // A null set becomes an empty one, which matches every logger in non-strict mode and none
        // in strict mode.
        this.supportedTags = supportedTags == null ? Collections.emptySet() : supportedTags;
    }

    /** Whether this candidate serves the logger; when not strict, a candidate listing no tags serves every logger. */
    public boolean supports(Logger logger, boolean strict) {
        if (supportedTags.isEmpty()) {
            return !strict;
        }
        // For example, with tags {"a"} a logger tagged "a" matches in either mode, and one tagged
        // "b" never does.
        return supportedTags.contains(logger.tag);
    }
}
