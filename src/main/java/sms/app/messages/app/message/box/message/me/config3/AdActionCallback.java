/*
 * Kotlin no-argument callback whose behaviour is chosen by an integer id. Every known id does
 * nothing and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.config3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callbacks, chosen by id. 10: the paywall's default reload when the network
 * comes back (the app sets its own; nothing to reload before that); 28: an MMS was moved to the
 * sent box; 29: a failed MMS was marked. Neither needs a follow-up once the message row is updated.
 */
public final class AdActionCallback implements Function0<Unit> {
    private final int id;

    public AdActionCallback(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke() {
        switch (id) {
            case 10:
            case 28:
            case 29:
                return Unit.INSTANCE;
            default:
                // The constructor accepts any id; an unknown one fails only here, when the
                // callback is invoked.
                throw new IllegalStateException("Unknown callback id " + id);
        }
    }
}
