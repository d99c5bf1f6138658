/*
 * Adapts untyped handles to the reflection library's OverridingUtil by casting each looked-up
 * descriptor to CallableDescriptor.
 */
package sms.app.messages.app.message.box.message.me.overriding

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

/**
 * Groups members that override each other and picks the most specific one, on top of the
 * reflection library's overriding rules.
 */
object OverrideResolver {

    /** Removes from [queue] the handles overridable both ways with [overrider] and returns them. */
    @JvmStatic
    fun extractOverridableInBothWays(
        overrider: Any?,
        queue: MutableCollection<Any?>,
        descriptorByHandle: Function1<Any?, Any?>,
        onConflict: (Any?) -> Unit
    ): Collection<Any?> {
        // overrider must be non-null or the !! throws, and descriptorByHandle must return a
        // CallableDescriptor for every handle or the cast throws ClassCastException.
        return OverridingUtil.extractMembersOverridableInBothWays(
            overrider!!, queue, { handle -> descriptorByHandle.invoke(handle) as CallableDescriptor }, onConflict
        )
    }

    @JvmStatic
    fun selectMostSpecificMember(handles: Collection<Any?>, descriptorByHandle: Function1<Any?, Any?>): Any? {
        // Uses the same lookup and cast as above; OverridingUtil alone decides which handle is
        // chosen.
        return OverridingUtil.selectMostSpecificMember(handles) { handle ->
            descriptorByHandle.invoke(handle) as CallableDescriptor
        }
    }

    @JvmStatic
    fun isMoreSpecific(first: MemberDescriptor, second: MemberDescriptor): Boolean {
        // Both arguments must be callable descriptors; any other MemberDescriptor fails the cast.
        return OverridingUtil.isMoreSpecific(first as CallableDescriptor, second as CallableDescriptor)
    }
}
