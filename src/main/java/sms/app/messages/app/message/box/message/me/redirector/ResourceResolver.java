/*
 * Reads an int setting from the private AppRedirectorPrefs file, returning 0 when the key is
 * absent.
 */
package sms.app.messages.app.message.box.message.me.redirector;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceResolver {
    private static final String PREFS_NAME = "AppRedirectorPrefs";

    public static int readPrefInt(Context context, String str) {
        // A null context fails here with an exception before any file is opened.
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences.getInt(str, 0);
    }
}
