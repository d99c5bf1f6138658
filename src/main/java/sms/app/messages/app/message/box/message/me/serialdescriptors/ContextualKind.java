/*
 * Singleton kind marker: the private constructor leaves INSTANCE as its only value, so kinds
 * compare by identity, and toString gives its label.
 */
package sms.app.messages.app.message.box.message.me.serialdescriptors;

/**
 * Kind of values whose serializer is looked up in the module at run time.
 */
public final class ContextualKind {

    public static final ContextualKind INSTANCE = new ContextualKind();

    private ContextualKind() {
    }

    @Override
    public String toString() {
        return "CONTEXTUAL";
    }
}
