package sms.app.messages.app.message.box.message.me.config;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callbacks.ActionLambda;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceAction;
import sms.app.messages.app.message.box.message.me.util.DispatchFunction;

/**
 * Process-wide holders for two callbacks. Each starts with a built-in default and is replaced by
 * its setter. The last call wins for every caller in the process.
 */
public abstract class CallbackRegistry {
    /**
     * The default instance stays in use until setEventCallback is called.
     */
    private static Function2<? super String, ? super Bundle, Unit> eventCallback = new ActionLambda(3);
    private static Function1<? super String, Unit> tokenCallback = new DispatchFunction(5);

    public static void setTokenCallback(PreferenceAction callback) {
        tokenCallback = callback;
    }

    /**
     * Returns the raw Function2, so callers get no compile-time check of the String and Bundle
     * argument types.
     */
    public static Function2 getEventCallback() {
        return eventCallback;
    }

    public static Function1 getTokenCallback() {
        return tokenCallback;
    }

    /** The current event callback, typed for its String and Bundle arguments. */
    @SuppressWarnings("unchecked")
    public static Function2<? super String, ? super Bundle, Unit> analyticsLogger() {
        return eventCallback;
    }

    /** The current token callback, typed for its String argument. */
    public static Function1<? super String, Unit> tokenSaver() {
        return tokenCallback;
    }

    public static void setEventCallback(ActionLambda callback) {
        eventCallback = callback;
    }

    /** Replaces the event callback (event name, parameters). */
    @SuppressWarnings("unchecked")
    public static void registerCallback(Function2 callback) {
        eventCallback = callback;
    }

    /** Replaces the callback that receives each new feedback token. */
    public static void registerPreferenceCallback(Function1<? super String, Unit> callback) {
        tokenCallback = callback;
    }
}
