/*
 * Strategy used during a type-check walk: given the walk state and one type argument,
 * transformType returns the KotlinType the walk continues with.
 */
package sms.app.messages.app.message.box.message.me.policy;

import sms.app.messages.app.message.box.message.me.checker.TypeCheckState;
import sms.app.messages.app.message.box.message.me.typesystem.KotlinType;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgument;

/**
 * Supertypes policy of a type-check walk: how each type argument met becomes the next type to
 * expand.
 */
public interface Logger {
    KotlinType transformType(TypeCheckState state, TypeArgument argument);
}
