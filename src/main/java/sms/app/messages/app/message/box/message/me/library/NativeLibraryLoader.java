/*
 * Abstract loader contract: subclasses implement loadLibrary, given an Android Context and two
 * strings.
 */
package sms.app.messages.app.message.box.message.me.library;

import android.content.Context;

public abstract class NativeLibraryLoader {
    private static final String LIB_DIR = "lib";

    public abstract void loadLibrary(Context context, String str, String str2);
}
