package sms.app.messages.app.message.box.message.me.o0Oo0OO;

import sms.app.messages.app.message.box.message.me.componentmanager.CreationState;

/**
 * Holds the creation state (saved state extras) of the activity a retained component is built for.
 */
public final class OooO0O0 {
    private final CreationState creationState;

    public OooO0O0(CreationState creationState) {
        this.creationState = creationState;
    }

    public final CreationState getCreationState() {
        return this.creationState;
    }
}
