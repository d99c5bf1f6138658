/*
 * Resolves a colour from a name known only at runtime, looking up identifiers in the app's own
 * package.
 */
package sms.app.messages.app.message.box.message.me.theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Colours looked up by name: a theme attribute of that name wins, else a colour resource of that
 * name; 0 when neither exists.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, String name) {
        String pkg = context.getPackageName();
        int attr = context.getResources().getIdentifier(name, "attr", pkg);
        // getIdentifier returns 0 for an unknown name, so a missing attribute skips straight to
        // the colour-resource lookup.
        if (attr != 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(attr, value, true)) {
                // An attribute that refers to a colour resource is loaded through ContextCompat; a
                // literal colour value is already held in data.
                if (value.resourceId != 0) {
                    return ContextCompat.getColor(context, value.resourceId);
                }
                return value.data;
            }
        }
        int color = context.getResources().getIdentifier(name, "color", pkg);
        return color != 0 ? ContextCompat.getColor(context, color) : 0;
    }
}
