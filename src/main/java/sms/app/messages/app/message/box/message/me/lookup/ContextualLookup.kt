/*
 * Returns the KClass a descriptor carries when it implements ClassCapturing; nothing else about
 * the descriptor is inspected.
 */
package sms.app.messages.app.message.box.message.me.lookup

import kotlin.reflect.KClass
import sms.app.messages.app.message.box.message.me.serialdescriptors.SerialTypeDescriptor

/**
 * Finds the class captured by a contextual descriptor.
 */
object ContextualLookup {

    /** Implemented by descriptors that carry the class they were made for. */
    interface ClassCapturing {
        val capturedClass: KClass<*>
    }

    @JvmStatic
    fun capturedClass(descriptor: SerialTypeDescriptor): KClass<*>? {
        // A descriptor that does not implement ClassCapturing yields null rather than an error.
        return (descriptor as? ClassCapturing)?.capturedClass
    }
}
