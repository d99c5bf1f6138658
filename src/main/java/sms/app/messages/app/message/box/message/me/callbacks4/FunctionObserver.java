package sms.app.messages.app.message.box.message.me.callbacks4;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

/** Observer that forwards each value to a function; equal when wrapping the same function. */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(HomeActivityAction function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Casts the wrapped function and throws ClassCastException if it does not implement
        // FunctionDelegate.
        return (Function) this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter with an
        // equal delegate. hashCode uses the same delegate, so equal observers hash alike.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
