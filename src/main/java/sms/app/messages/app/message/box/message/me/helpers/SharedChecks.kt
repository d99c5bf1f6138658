/*
 * Two independent helpers. The first resolves a defaults mask, then asks the Kotlin reflection
 * type utilities whether a type parameter's bounds refer back to it. The second builds the error
 * for a JSON map key whose kind is neither primitive nor enum.
 */
package sms.app.messages.app.message.box.message.me.helpers

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import sms.app.messages.app.message.box.message.me.serialdescriptors.SerialTypeDescriptor

/**
 * Checks shared by the type substitution and JSON writing helpers.
 */
object SharedChecks {

    /**
     * Whether a bound of the type parameter refers back to it. Bit 2 of [defaultsMask] means no
     * self constructor was given.
     */
    @JvmStatic
    fun hasTypeParameterRecursiveBounds(
        typeParameter: TypeParameterDescriptor,
        selfConstructor: TypeConstructor?,
        defaultsMask: Int
    ): Boolean {
        // For example, mask 2 discards a given constructor and passes null, while mask 0 passes
        // selfConstructor as it is, null included.
        val self = if ((defaultsMask and 2) != 0) null else selfConstructor
        // The third argument is always null here.
        return TypeUtilsKt.hasTypeParameterRecursiveBounds(typeParameter, self, null)
    }

    /** The error for a map key whose kind can't be written as a JSON object key. */
    @JvmStatic
    fun invalidKeyKindException(keyDescriptor: SerialTypeDescriptor): IllegalArgumentException {
        // The message names the key's serial name and kind and points to allowStructuredMapKeys,
        // which writes such maps as alternating key/value arrays. The exception is returned, not
        // thrown, so the caller throws it.
        return IllegalArgumentException(
            "Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
        )
    }
}
