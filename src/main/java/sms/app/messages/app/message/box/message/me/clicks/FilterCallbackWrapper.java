/*
 * Holds a CategoryItemCallback typed only as a Function1, so holders can invoke it generically.
 */
package sms.app.messages.app.message.box.message.me.clicks;

import kotlin.jvm.functions.Function1;

public final class FilterCallbackWrapper {
    public final Function1 function;

    public FilterCallbackWrapper(CategoryItemCallback callback) {
        this.function = callback;
    }
}
