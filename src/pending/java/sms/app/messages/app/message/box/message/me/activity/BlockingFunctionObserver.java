package sms.app.messages.app.message.box.message.me.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.checks.Intrinsics;
import sms.app.messages.app.message.box.message.me.functions.FunctionDelegate;
import sms.app.messages.app.message.box.message.me.adapters.FunctionDelegateHolder;

/**
 * Wraps a BlockingFunction as an Observer; two instances are equal when they hold equal functions,
 * keeping equals and hashCode consistent.
 */
public final class BlockingFunctionObserver implements Observer, FunctionDelegateHolder {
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
        // Any Observer that also holds an equal function delegate compares equal, whatever its
        // class.
        return (obj instanceof Observer) && (obj instanceof FunctionDelegateHolder) && !(Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate()) ^ true);
    }

    @Override // sms.app.messages.app.message.box.message.me.adapters.FunctionDelegateHolder
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
