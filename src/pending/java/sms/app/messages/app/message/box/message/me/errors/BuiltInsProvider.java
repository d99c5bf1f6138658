/*
 * A zero-argument function object whose invoke fetches the lazily created StandardBuiltIns
 * instance. Its shared INSTANCE feeds ModuleDescriptorImpl's lazy built-ins delegate.
 */
package sms.app.messages.app.message.box.message.me.errors;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.builtins.StandardBuiltIns;
import sms.app.messages.app.message.box.message.me.state.LambdaBase;

public final class BuiltInsProvider extends LambdaBase implements Function0 {
    public static final BuiltInsProvider INSTANCE = new BuiltInsProvider(0);

    @Override
    public final Object invoke() {
        // getValue triggers StandardBuiltIns' own lazy initialization on the first call.
        return (StandardBuiltIns) StandardBuiltIns.getLazyInstance().getValue();
    }

    public BuiltInsProvider(int arity) {
        super(arity);
    }
}
