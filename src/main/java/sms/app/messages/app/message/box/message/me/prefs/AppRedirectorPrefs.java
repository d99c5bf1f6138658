/*
 * Writes UI settings into the private "AppRedirectorPrefs" preferences file, the same file and
 * "isSystemFont" key that FontHelper reads. Each setter opens the file on its own, writes a single
 * key and applies it, so the setters share no state beyond the stored values and can be called in
 * any order.
 */
package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class AppRedirectorPrefs {
    
    private final Context context;
    
    public AppRedirectorPrefs(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }
    
    public final void setSystemFont(boolean isSystemFont) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        NullChecks.checkNotNull(sharedPreferences);
        // apply() updates the in-memory values at once and writes them to disk in the background,
        // with no success result returned.
        sharedPreferences.edit().putBoolean("isSystemFont", isSystemFont).apply();
    }
    
    /**
     * The int is stored exactly as given under "appDialogBg", with no range check.
     */
    public final void setDialogBackground(int dialogBackground) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        NullChecks.checkNotNull(sharedPreferences);
        sharedPreferences.edit().putInt("appDialogBg", dialogBackground).apply();
    }
    
    /**
     * Takes no argument and always stores the app_re_icon resource id, not the image itself.
     */
    public final void setLauncherIcon() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        NullChecks.checkNotNull(sharedPreferences);
        sharedPreferences.edit().putInt("appLauncherIcon", R.drawable.app_re_icon).apply();
    }
    
    public final void setMainColor(int mainColor) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        NullChecks.checkNotNull(sharedPreferences);
        sharedPreferences.edit().putInt("appMainColor", mainColor).apply();
    }
}
