/*
 * Each get returns a new TimeSource of kind 0, which reads elapsed real time since boot.
 */
package sms.app.messages.app.message.box.message.me.clock;

import sms.app.messages.app.message.box.message.me.provider.ValueProvider;

public final class ElapsedClockSupplier implements ValueProvider {

    @Override
    public final Object get() {
        return new TimeSource(0);
    }
}
