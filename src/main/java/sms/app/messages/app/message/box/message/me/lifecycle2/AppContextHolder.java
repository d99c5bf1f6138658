/*
 * Holds one process-wide context; setContext keeps the application context of whatever it is
 * given, and null clears it.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.content.Context;

public final class AppContextHolder {
    private static AppContextHolder instance = new AppContextHolder();
    private Context appContext;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public final Context getContext() {
        return appContext;
    }

    public final void setContext(Context ctx) {
        this.appContext = ctx != null ? ctx.getApplicationContext() : null;
    }
}
