/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, handing every onChanged value to
 * the wrapped function. equals and hashCode are based on the wrapped function rather than the
 * wrapper, so two observers built around the same function compare equal and hash alike.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(ScheduleCallback function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
