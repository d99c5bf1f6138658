/*
 * Static helper returning the result of unfiltered_2 on a FilteredSetMultimap.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

public abstract class OooOOO0 {
    public static Multimap HISPj7KHQ7(FilteredSetMultimap multimap) {
        return multimap.unfiltered_2();
    }
}
