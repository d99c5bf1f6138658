/*
 * Static helpers shared by several screens: two process-wide flags with plain getters and setters,
 * short toasts, a day/night check read from the current configuration, two address patterns, and
 * lookups that turn phone addresses into display names. The contact lookup queries the contacts
 * provider on the calling thread and falls back to the raw address.
 */
package sms.app.messages.app.message.box.message.me.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

/**
 * Toasts and the system theme check.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows a short toast. */
    private static boolean toastShown;
    /**
     * Both flags start false and keep their value until a setter runs again.
     */
    private static boolean adShown;

    /** Whether the call screen already showed its toast in this call. */
    public static boolean isToastShown() {
        return toastShown;
    }

    public static void setToastShown(boolean shown) {
        toastShown = shown;
    }

    /** Whether the call screen already showed its ad in this call. */
    public static boolean isAdShown() {
        return adShown;
    }

    public static void setAdShown(boolean shown) {
        adShown = shown;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a short toast. */
    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** 2 when the system is in dark mode, 1 when it is light. */
    public static int getSystemThemeMode(Context context) {
        // Masking uiMode keeps only the night bits, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give 1.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    /** Phone-number shaped addresses. */
    public static final kotlin.text.Regex regex = new kotlin.text.Regex("^[+]?[0-9]{5,}$");

    /** Addresses written with separators: digits, spaces, dashes and brackets. */
    public static final kotlin.text.Regex regex1 = new kotlin.text.Regex("^[+]?[0-9 ()\\-]{5,}$");

    /** The theme that theme mode 0 follows: 2 in dark mode, 1 in light mode. */
    public static int getThemeVariant(Context context) {
        // Reads the configuration at call time, so a theme switch shows on the next call.
        return getSystemThemeMode(context);
    }

    /** The name of the contact stored for address, else the address itself. */
    public static String getRecipient(String address, Context context) {
        if (address == null) {
            // A null address gives an empty string, not null.
            return "";
        }
        try {
            android.net.Uri uri = android.net.Uri.withAppendedPath(
                    android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, android.net.Uri.encode(address));
            // try-with-resources closes the cursor on every exit, including the early return when
            // a name is found.
            try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{android.provider.ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Only the first matching row is used; a null or empty name falls through to
                    // the address.
                    String name = cursor.getString(0);
                    if (name != null && !name.isEmpty()) {
                        return name;
                    }
                }
            }
        } catch (RuntimeException e) {
            // No contacts permission or provider: the address is shown.
        }
        return address;
    }

    /** The recipients' display names joined by commas. */
    public static String getTitle(java.util.List<sms.app.messages.app.message.box.message.base_module.model.Recipient> recipients) {
        StringBuilder sb = new StringBuilder();
        if (recipients != null) {
            for (sms.app.messages.app.message.box.message.base_module.model.Recipient r : recipients) {
                // The separator goes before every name but the first, so Ann and Bob give "Ann,
                // Bob"; a null or empty list gives an empty string.
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(r.getDisplayName());
            }
        }
        return sb.toString();
    }
}
