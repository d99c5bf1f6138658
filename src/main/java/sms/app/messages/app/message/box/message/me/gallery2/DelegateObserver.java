/*
 * LiveData Observer that forwards each change to a MediaActionFunction. Equality and hashing are
 * based on that function, so two wrappers around the same function count as the same observer.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DelegateObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public DelegateObserver(MediaActionFunction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects that are both an Observer and a FunctionAdapter and whose
        // delegates are equal under Intrinsics.areEqual. Anything else, including null, gives
        // false.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that hashCode stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
