/*
 * Static helper returning the element set of a SortedMultisetBridge.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Set;

public abstract class o00Ooo {
    public static Set HISPj7KHQ7(SortedMultisetBridge bridge) {
        return bridge.elementSet();
    }
}
