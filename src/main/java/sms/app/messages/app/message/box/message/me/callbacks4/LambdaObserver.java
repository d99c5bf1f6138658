/*
 * Adapts LiveData's Observer to a Kotlin function. Each change, including null, is passed straight
 * to the function, and the function's return value is dropped.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** LiveData observer that hands each value to a function. */
public final class LambdaObserver implements Observer<Object> {
    private final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
