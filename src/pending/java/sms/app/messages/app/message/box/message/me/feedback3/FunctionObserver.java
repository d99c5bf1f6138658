/*
 * Adapts a one-argument function into an androidx Observer, passing each changed value straight to
 * that function.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.functions.BaseFunction;
import sms.app.messages.app.message.box.message.me.state.FunctionHolder;

// Observer backed by a function; equality and hash follow the wrapped function.
public final class FunctionObserver implements Observer, FunctionHolder {
    private final Function1 function;

    public FunctionObserver(ChangeCallback function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionHolder can match. For example,
        // another Observer wrapping the same function is equal, while a bare function is not.
        if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
            return NullChecks.areEqual(getFunctionDelegate(), ((FunctionHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final BaseFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // The wrapped function is not null-checked in the constructor, so a null function makes
        // this throw NullPointerException.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
