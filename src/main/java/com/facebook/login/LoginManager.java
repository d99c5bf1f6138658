/*
 * Holds fixed login constants: a static initializer builds a set of three permission names and a
 * tag string, and HISPj7KHQ7() hands back that permission set.
 */
package com.facebook.login;

import java.util.Set;

import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginManager {
    private static final String EXPRESS_LOGIN_ALLOWED = "express_login_allowed";
    public static final int HISPj7KHQ7;
    private static final String MANAGE_PERMISSION_PREFIX = "manage";
    /**
     * Filled once in the static initializer with exactly three names and never reassigned
     * afterwards.
     */
    private static final Set<String> OTHER_PUBLISH_PERMISSIONS;
    private static final String PREFERENCE_LOGIN_MANAGER = "com.facebook.loginManager";
    private static final String PUBLISH_PERMISSION_PREFIX = "publish";
    private static final String TAG;
    private static volatile LoginManager instance;

    static {
        Set mutableSetOf;
        HISPj7KHQ7 = 0;
        mutableSetOf = ArrayUtils.setOf(new String[]{"ads_management", "create_event", "rsvp_event"});
        OTHER_PUBLISH_PERMISSIONS = mutableSetOf;

        // Class.toString() prefixes the name with "class ", so TAG becomes "class
        // com.facebook.login.LoginManager" rather than the bare class name.
        String className = LoginManager.class.toString();
        Intrinsics.checkNotNullExpressionValue(className, "LoginManager::class.java.toString()");
        TAG = className;
    }

    /**
     * Returns the shared set itself, not a copy.
     */
    public static final Set HISPj7KHQ7() {
        return OTHER_PUBLISH_PERMISSIONS;
    }
}
