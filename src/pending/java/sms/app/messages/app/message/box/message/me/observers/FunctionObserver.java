package sms.app.messages.app.message.box.message.me.observers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.FunctionCallback;
import sms.app.messages.app.message.box.message.me.delegates.FunctionDelegate;
import sms.app.messages.app.message.box.message.me.state.FunctionDelegateHolder;

/**
 * Observer whose equality and hash follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    public FunctionObserver(FunctionCallback function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another object that is both an observer and a delegate holder, compared by
        // delegate.
        return obj instanceof Observer && obj instanceof FunctionDelegateHolder
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
