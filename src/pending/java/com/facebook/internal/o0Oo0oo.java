/*
 * Keeps a cached TreeSet of version numbers fetched through oo0o0Oo.HISPj7KHQ7. The synchronized
 * HISPj7KHQ7 refetches when asked to, or when the cache is null or empty. Afterwards, if the cache
 * is still empty and this o0OOO0o instance has type 2 while the app targets API 30 or higher, it
 * logs a warning. Wja3o2vx62 triggers a non-forced refresh only when needed and returns whatever
 * the cache then holds, which may be null.
 */
package com.facebook.internal;

import android.util.Log;

import java.util.Collection;
import java.util.TreeSet;

import sms.app.messages.app.message.box.message.me.errors.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the versions reported by {@link oo0o0Oo}; when none are found for type 2 and the app
 * targets API 30+, a package-visibility warning is logged.
 */
public abstract class o0Oo0oo {

    /**
     * Null until the first fetch, and set back to null when a fetch is skipped or fails.
     */
    private TreeSet<Integer> availableVersions;

    public abstract String eyd3OXAZgV();

    public final synchronized void HISPj7KHQ7(boolean forceRequery) {
        TreeSet<Integer> versions;
        if (forceRequery
                || (versions = this.availableVersions) == null
                || !Intrinsics.areEqual(versions.isEmpty(), Boolean.FALSE)) {
            oo0o0Oo fetcher = oo0o0Oo.HISPj7KHQ7;
            // When reporting marks the fetcher class as disabled, no fetch is attempted and the
            // cache becomes null.
            boolean disabled = ErrorReporter.isDisabled(oo0o0Oo.class);
            TreeSet set = null;
            if (!disabled) {
                try {
                    set = fetcher.OyIbF7L6XB(this);
                } catch (final Throwable th) {
                    // A failure in the fetch is reported rather than rethrown, leaving set null.
                    ErrorReporter.report(oo0o0Oo.class, th);
                }
            }
            // This assignment runs even after a skipped or failed fetch, so a previously non-empty
            // cache is replaced with null.
            this.availableVersions = set;
        }
        final Collection versionList = this.availableVersions;
        if (versionList == null || versionList.isEmpty()) {
            // The cast requires this object to be an o0OOO0o. Any other subclass reaching this
            // point throws ClassCastException.
            switch (((o0OOO0o) this).HISPj7KHQ7) {
                case 2:
                    if (com.facebook.o000oOoO.R7N8DF4OVS().getApplicationInfo().targetSdkVersion >= 30) {
                        Log.w(oo0o0Oo.Wja3o2vx62(),
                                "Apps that target Android API 30+ (Android 11+) cannot call Facebook native apps unless the package visibility needs are declared. Please follow https://developers.facebook.com/docs/android/troubleshooting/#faq_267321845055988 to make the declaration.");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final TreeSet Wja3o2vx62() {
        TreeSet<Integer> versions = this.availableVersions;
        if (versions == null || !Intrinsics.areEqual(versions.isEmpty(), Boolean.FALSE)) {
            // Passing false means a non-empty cache is reused and no fetch happens. A refresh that
            // fails still leaves null as the return value.
            HISPj7KHQ7(false);
        }
        return this.availableVersions;
    }
}
