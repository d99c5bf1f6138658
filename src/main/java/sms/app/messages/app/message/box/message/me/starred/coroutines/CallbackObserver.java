/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each emitted value goes
 * straight to that function. Equality and hashing use the wrapped function, so two adapters around
 * the same function count as one observer.
 */
package sms.app.messages.app.message.box.message.me.starred.coroutines;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public CallbackObserver(Function1 observerFunction) {
        this.function = observerFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches only objects that are both an Observer and a FunctionAdapter with an equal
        // delegate; null or any other type gives false.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is passed through unchanged, including null.
        this.function.invoke(obj);
    }
}
