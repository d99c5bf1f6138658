/*
 * Exposes Kotlin's suspension marker as a plain static field so Java code can compare against it.
 * The field holds the same object, so identity checks agree with Kotlin's own.
 */
package sms.app.messages.app.message.box.message.me.suspension

/**
 * The marker a suspend function returns when it suspended (Kotlin's COROUTINE_SUSPENDED).
 */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
