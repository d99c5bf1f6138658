/*
 * Looks up a dependency component by asking its owner, which must implement Supplier, and casts
 * the result to the requested entry point interface.
 */
package sms.app.messages.app.message.box.message.me.entrypoint;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Gives the dependency component owned by an object (the application, an activity, a service) as
 * one of its entry point types.
 */
public final class EntryPointAccessors {
    private EntryPointAccessors() {
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object componentOwner) {
        // Class.cast throws ClassCastException if the component does not implement the entry
        // point. An owner that is not a Supplier gets IllegalStateException, and a null owner gets
        // a NullPointerException from getClass.
        if (componentOwner instanceof Supplier) {
            return entryPoint.cast(((Supplier) componentOwner).get());
        }
        throw new IllegalStateException("Given component holder " + componentOwner.getClass() + " does not implement " + Supplier.class);
    }

    /** The activity's component as the entry point type. */
    public static <T> T fromActivity(Class<T> entryPoint, Activity activity) {
        return getEntryPoint(entryPoint, activity);
    }
}
