/*
 * Adapts a fixed map from type constructor to projection into the substitution API; the
 * captured-type approximation flag is set once at construction.
 */
package sms.app.messages.app.message.box.message.me.types

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/**
 * Substitution that looks each type constructor up in a map.
 */
class MapTypeSubstitution(
    private val substitution: Map<TypeConstructor, TypeProjection>,
    private val approximateCaptured: Boolean
) : TypeConstructorSubstitution() {

    /**
     * A constructor missing from the map yields null.
     */
    override fun get(key: TypeConstructor): TypeProjection? = substitution[key]

    override fun isEmpty(): Boolean = substitution.isEmpty()

    /**
     * Comes only from the constructor flag; the map contents do not affect it.
     */
    override fun approximateCapturedTypes(): Boolean = approximateCaptured
}
