/*
 * Keeps the SDK's process-wide configuration in volatile static fields: the two ids set by the
 * setters, a cached application context and three flags. BsUTWEAMAI needs the application id
 * first. It then resolves the context through R7N8DF4OVS and only afterwards marks itself
 * initialized, so a failed attempt leaves the flag false and can be tried again. It is
 * synchronized, so concurrent callers run setup once. DxDJysLV5r and OooOOo0 set their flags
 * without checking whether initialisation has run.
 */
package com.facebook;

import android.content.Context;

/**
 * SDK settings that R8 moved into this package: application id, client token and the application
 * context the SDK works with, and whether setup has run.
 */
public final class o000oOoO {
    public static final o000oOoO HISPj7KHQ7_2 = new o000oOoO();

    private static volatile String applicationId;
    private static volatile String clientToken;
    private static volatile Context applicationContext;
    private static volatile boolean initialized;
    private static volatile boolean fullyInitialized;
    private static volatile boolean autoInitEnabled;

    private o000oOoO() {
    }

    /** Sets the application id. */
    public static void OooOOOO(String appId) {
        applicationId = appId;
    }

    /** Sets the client token. */
    public static void OooOOOo(String token) {
        clientToken = token;
    }

    public static String getClientToken() {
        return clientToken;
    }

    /** The application id set earlier, or null. */
    public static String cWbN6pumKk() {
        return applicationId;
    }

    /** Initialises the SDK with the current application. */
    public static synchronized void BsUTWEAMAI() {
        // Repeat calls return at once, without checking the id or context again.
        if (initialized) {
            return;
        }
        // Thrown before anything is resolved, so the SDK stays uninitialised.
        if (applicationId == null) {
            throw new IllegalStateException("A Facebook application id must be set before initialising the SDK.");
        }
        // Called for its effect of resolving and caching the context. If reflection fails it
        // throws IllegalStateException before the flag is set.
        R7N8DF4OVS();
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Finishes initialisation: deferred setup may run from here on. */
    public static void DxDJysLV5r() {
        fullyInitialized = true;
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized;
    }

    /** Turns on automatic initialisation for later starts of this process. */
    public static void OooOOo0() {
        autoInitEnabled = true;
    }

    public static boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    /** Supplies the application context explicitly. */
    public static void setApplicationContext(Context context) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // held by this static field.
        applicationContext = context.getApplicationContext();
    }

    /** The application context; when none was given, the running process's application. */
    public static Context R7N8DF4OVS() {
        Context context = applicationContext;
        if (context == null) {
            try {
                // ActivityThread.currentApplication is a hidden Android API reached by reflection.
                // It can return null before the application exists.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                // A null result fails this check, so null is returned, nothing is cached and the
                // next call tries again.
                if (app instanceof Context) {
                    context = (Context) app;
                    applicationContext = context;
                }
            } catch (ReflectiveOperationException e) {
                // Any reflection failure surfaces as IllegalStateException, with the original
                // exception as its cause.
                throw new IllegalStateException("No application context", e);
            }
        }
        return context;
    }
}
