/*
 * A type substitution over Kotlin reflection's type model. A constructor in the list maps to a
 * star projection of its type parameter, and any other constructor maps to null, meaning it is not
 * substituted.
 */
package sms.app.messages.app.message.box.message.me.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Replaces each of the given type parameter constructors by a star projection.
 */
class ConstructorListSubstitution(private val typeConstructors: List<TypeConstructor>) : TypeConstructorSubstitution() {

    override fun get(key: TypeConstructor): TypeProjection? {
        if (!typeConstructors.contains(key)) {
            return null
        }
        // The cast requires every listed constructor to be declared by a type parameter.
        return TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
    }

    /**
     * Always reports non-empty, so the substitution is never skipped as a no-op.
     */
    override fun isEmpty(): Boolean = false
}
