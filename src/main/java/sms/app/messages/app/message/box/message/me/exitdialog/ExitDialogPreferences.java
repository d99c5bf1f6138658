/*
 * Writes exit-dialog settings into the private SharedPreferences file "ExitDialog": star drawable
 * ids for the rating bar, the system-font switch, a text-size level and several colors. Each
 * setter opens the file, puts one key and calls apply. The apply call updates memory at once and
 * saves to disk in the background, so the setters need no particular order. CustomTextFontHelper
 * reads isSystemFont and exitTextSize from the same file.
 */
package sms.app.messages.app.message.box.message.me.exitdialog;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogPreferences {

    /**
     * Used only to open the preferences file on each call; nothing is cached.
     */
    private final Context context;

    public ExitDialogPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Stores a drawable resource id under ratingBarSelected rather than a flag. The unselected
     * variant below does the same with a second star drawable.
     */
    public final void resetRatingBarSelected() {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("ratingBarSelected", R.drawable.ic_star_1).apply();
    }

    public final void resetRatingBarUnselected() {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("ratingBarUnSelected", R.drawable.ic_star_2).apply();
    }

    /**
     * When true, CustomTextFontHelper.getAppTypeface returns Typeface.DEFAULT instead of the
     * bundled roboto_regular font.
     */
    public final void setSystemFont(boolean isSystemFont) {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putBoolean("isSystemFont", isSystemFont).apply();
    }

    /**
     * CustomTextFontHelper maps levels 0 to 3 to sizes. No range check is done here, and any other
     * value keeps each style's preset size.
     */
    public final void setExitTextSize(int exitTextSize) {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("exitTextSize", exitTextSize).apply();
    }

    public final void setExitBgColor(int exitBgColor) {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("exitBgColor", exitBgColor).apply();
    }

    public final void setExitBtnBgColor(int exitBtnBgColor) {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("exitBtnBgColor", exitBtnBgColor).apply();
    }

    public final void setRateUsDialogTopBgColor(int rateUsDialogTopBgColor) {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("rateUsDialogTopBgColor", rateUsDialogTopBgColor).apply();
    }

    public final void setRateUsSubmitBtnBgColor(int rateUsSubmitBtnBgColor) {
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);
        prefs.edit().putInt("rateUsSubmitBtnBgColor", rateUsSubmitBtnBgColor).apply();
    }
}
