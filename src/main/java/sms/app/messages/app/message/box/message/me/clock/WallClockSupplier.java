/*
 * Each get returns a new TimeSource of kind 1, whose currentMillis reads System.currentTimeMillis.
 */
package sms.app.messages.app.message.box.message.me.clock;

import sms.app.messages.app.message.box.message.me.provider.ValueProvider;

public final class WallClockSupplier implements ValueProvider {

    @Override
    public final Object get() {
        return new TimeSource(1);
    }
}
