/*
 * Builds a read-only, ordered set of class names in static code.
 */
package sms.app.messages.app.message.box.message.me.keys;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the set of view model class names that the dependency graph can create.
 */
public final class ViewModelKeyMapBuilder {
    private ViewModelKeyMapBuilder() {
    }

    /** A read-only set of the six names and the rest, in that order. */
    public static Set<String> of(String first, String second, String third, String fourth, String fifth, String sixth, String[] rest) {
        // The LinkedHashSet keeps first-seen order and drops duplicates, so "A", "B", "A" gives A,
        // B. rest must not be null, or Arrays.asList throws.
        LinkedHashSet<String> keys = new LinkedHashSet<>(Arrays.asList(first, second, third, fourth, fifth, sixth));
        keys.addAll(Arrays.asList(rest));
        return Collections.unmodifiableSet(keys);
    }
}
