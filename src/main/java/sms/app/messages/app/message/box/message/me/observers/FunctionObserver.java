/*
 * Generic LiveData Observer that hands each value to a Function1. It compares and hashes by that
 * function, so observers wrapping the same function are treated as equal.
 */
package sms.app.messages.app.message.box.message.me.observers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object obj) {
        // True only for objects that are both an Observer and a FunctionAdapter and whose
        // delegates are equal under Intrinsics.areEqual. Null and other types give false.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash so equal observers always hash alike.
        return getFunctionDelegate().hashCode();
    }
}
