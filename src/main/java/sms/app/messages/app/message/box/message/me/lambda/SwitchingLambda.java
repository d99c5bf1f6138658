/*
 * Switches on the id to pick one supplier body. For id 21, target must be a Context: it is wrapped
 * in an ApplicationContextModule, and a new singleton component is built on every get() call.
 */
package sms.app.messages.app.message.box.message.me.lambda;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.di.SingletonComponentBuilder;
import sms.app.messages.app.message.box.message.me.context.ApplicationContextModule;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Merged supplier lambdas; the id picks the body.
 * <ul>
 *   <li>21: builds the singleton component of the application held in target.</li>
 * </ul>
 */
public final class SwitchingLambda implements Supplier {
    private final Object target;
    private final int id;

    public SwitchingLambda(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 21: {
                SingletonComponentBuilder builder = new SingletonComponentBuilder();
                builder.applicationContextModule(new ApplicationContextModule((Context) this.target));
                // Nothing is cached here, so each call returns a separate component.
                return builder.build();
            }
            default:
                // Any other id fails fast, with the id carried in the error.
                throw new AssertionError(this.id);
        }
    }
}
