/*
 * LiveData Observer that forwards each change to a wrapped BlockingFunction. As a FunctionAdapter,
 * its equals and hashCode come from that function, so two wrappers around the same function
 * compare equal.
 */
package sms.app.messages.app.message.box.message.me.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class BlockingFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public BlockingFunctionObserver(BlockingFunction function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The negation combined with "^ true" reduces to plain equality of the two delegates. Any
        // object that is not both an Observer and a FunctionAdapter is never equal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && !(Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) ^ true);
    }

    @Override // sms.app.messages.app.message.box.message.me.adapters.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, which keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
