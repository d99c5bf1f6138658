/*
 * Wraps a StarredActionFunction as a LiveData Observer, so each emitted value runs that function's
 * chosen callback on the starred activity. Equality and hashing go through the wrapped function,
 * so two wrappers around one function instance count as the same observer.
 */
package sms.app.messages.app.message.box.message.me.starred.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(StarredActionFunction starredActionFunction) {
        this.function = starredActionFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches; null gives
        // false.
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
        this.function.invoke(obj);
    }
}
