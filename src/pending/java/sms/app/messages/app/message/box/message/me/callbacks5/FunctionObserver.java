/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: each onChanged value goes
 * straight to the function. Equality and hash code follow the wrapped function, so two wrappers
 * around equal functions count as equal.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.adapter.FunctionDelegateHolder;
import sms.app.messages.app.message.box.message.me.billing2.ContactCallbackFunction1;
import sms.app.messages.app.message.box.message.me.functions.FunctionDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    public FunctionObserver(final ContactCallbackFunction1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(final Object o) {
        // Any object that is both an Observer and a FunctionDelegateHolder with an equal delegate
        // matches, not only another FunctionObserver.
        return o instanceof Observer && o instanceof FunctionDelegateHolder && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder)o).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the same delegate that equals compares keeps equal observers at equal hash
        // codes.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
}
