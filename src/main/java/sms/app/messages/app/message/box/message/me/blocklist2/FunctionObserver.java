/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer. Each onChanged value
 * goes to the wrapped function, and equals and hashCode follow that function, so two wrappers
 * around the same function count as the same observer.
 */
package sms.app.messages.app.message.box.message.me.blocklist2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.ObserverCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(ObserverCallback function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object param1Object) {
        boolean bool;
        // Any Observer that also exposes a function delegate is equal to this one when the two
        // delegates are equal, whatever its class.
        if (param1Object instanceof Observer && param1Object instanceof FunctionAdapter) {
            bool = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)param1Object).getFunctionDelegate());
        } else {
            bool = false;
        }
        return bool;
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
    public final void onChanged(Object param1Object) {
        this.function.invoke(param1Object);
    }
}
