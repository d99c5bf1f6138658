/*
 * Immutable carrier that passes the activity's creation state into the retained component builder.
 * The component can then reach the same state the view model keeps.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Holds the creation state (saved state extras) of the activity a retained component is built for.
 */
public final class SavedStateHandleHolder {
    private final CreationState creationState;

    public SavedStateHandleHolder(CreationState creationState) {
        this.creationState = creationState;
    }

    public final CreationState getCreationState() {
        return this.creationState;
    }
}
