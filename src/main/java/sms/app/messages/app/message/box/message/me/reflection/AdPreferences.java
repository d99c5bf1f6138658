/*
 * Builds a dynamic proxy with this app's class loader, so the result has the app's interface type
 * while every call goes to the handler.
 */
package sms.app.messages.app.message.box.message.me.reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Presents an invocation handler from another class loader as one of this app's interfaces.
 */
public final class AdPreferences {
    private AdPreferences() {
    }

    public static Object createProxy(Class<?> type, InvocationHandler invocationHandler) {
        // type must be an interface visible from this class loader; otherwise Proxy throws
        // IllegalArgumentException.
        return Proxy.newProxyInstance(AdPreferences.class.getClassLoader(), new Class<?>[]{type}, invocationHandler);
    }
}
