/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object, so callers can
 * compare it by identity.
 */
package sms.app.messages.app.message.box.message.me.checker;

import sms.app.messages.app.message.box.message.me.policy.Logger;
import sms.app.messages.app.message.box.message.me.typesystem.KotlinType;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgument;

/**
 * The "no expansion" supertypes policy: a walk that meets it expands nothing, so it is never
 * asked to transform a type.
 */
public final class DefaultTypeCheck implements Logger {
    public static final DefaultTypeCheck INSTANCE = new DefaultTypeCheck();

    private DefaultTypeCheck() {
    }

    @Override
    public KotlinType transformType(TypeCheckState state, TypeArgument argument) {
        // Any call is a misuse, reported as UnsupportedOperationException instead of returning a
        // type.
        throw new UnsupportedOperationException("Should not be called");
    }
}
