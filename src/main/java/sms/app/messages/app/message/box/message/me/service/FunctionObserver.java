/*
 * LiveData Observer that hands each emitted value to a wrapped SwitchedLambda. Its equals and
 * hashCode defer to that function, so observers built around the same function are treated as
 * equal, for example when a matching observer is being removed.
 */
package sms.app.messages.app.message.box.message.me.service;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(SwitchedLambda function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The "^ true" negation makes this plain delegate equality, and it is false for anything
        // that is not both an Observer and a FunctionAdapter.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && !(Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) ^ true);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both rely only on the delegate.
        return getFunctionDelegate().hashCode();
    }
}
