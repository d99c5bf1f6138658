package sms.app.messages.app.message.box.message.me.resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves a theme attribute given by name.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * The resource the named theme attribute points at (or its plain value when it holds no
     * reference); 0 when the attribute does not exist or the theme does not set it.
     */
    public static int getResourceId(Context context, String attrName) {
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        if (attr == 0) {
            return 0;
        }
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? value.resourceId : value.data;
    }
}
