package sms.app.messages.app.message.box.message.me.gallery2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.delegates.FunctionDelegate;
import sms.app.messages.app.message.box.message.me.intrinsics.RuntimeChecks;
import sms.app.messages.app.message.box.message.me.state.FunctionDelegateHolder;

/**
 * Observer for a media action function; equality and hash follow the wrapped function, so two
 * wrappers around one function match.
 */
public final class DelegateObserver implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    public DelegateObserver(MediaActionFunction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another observer that also holds a delegate, compared by delegate.
        return other instanceof Observer && other instanceof FunctionDelegateHolder
                ? RuntimeChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate()) : false;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
