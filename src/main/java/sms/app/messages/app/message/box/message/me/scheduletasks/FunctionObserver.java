/*
 * Adapts an ObserverCallback, held as a Function1, into a LiveData Observer: onChanged passes each
 * new value straight to the function. equals and hashCode both go through the function delegate,
 * so two wrappers around the same callback compare equal, as does any Observer that is also a
 * FunctionAdapter with an equal delegate.
 */
package sms.app.messages.app.message.box.message.me.scheduletasks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.ObserverCallback;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(ObserverCallback callback) {
        this.function = callback;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
