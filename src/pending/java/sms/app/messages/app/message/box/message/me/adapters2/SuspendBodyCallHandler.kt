/*
 * Turns a request into a Call2 through callAdapter and awaits it, taking the continuation from the
 * invocation's last argument. The await variant is picked by the flags. Non-fatal exceptions
 * raised while starting the await are handed to the continuation instead of being thrown.
 */
package sms.app.messages.app.message.box.message.me.adapters2

import kotlin.coroutines.intrinsics.CoroutineSingletons
import sms.app.messages.app.message.box.message.me.continuation.Continuation2
import sms.app.messages.app.message.box.message.me.invocation.InvocationContext
import sms.app.messages.app.message.box.message.me.extensions.AdPreferences

/**
 * A suspend function that takes a [Call2] and returns only the body from the [Call2].
 */
class SuspendBodyCallHandler<ResponseT : Any>(
    serviceBuilder: ProxyFactory,
    methodDetails: InvocationContext,
    converterFactory: ConverterProvider,
    private val callAdapter: CallAdapterType,
    private val isUnit: Boolean
) : ServiceMethod<OkHttpRequest>(serviceBuilder, methodDetails, converterFactory) {
    /**
     * This is fixed at false, so the choice of await variant depends only on isUnit.
     */
    private val isNullable = false

    @Suppress("UNCHECKED_CAST")
    override fun adapt(request: OkHttpRequest, args: Array<Any?>): Any? {
        // The last element of args is cast to the caller's continuation, so args must be non-empty
        // and end with a Continuation2.
        val call = callAdapter.adaptCall(request) as Call2?
        val continuation = args[args.size - 1] as Continuation2<Any?>
        return try {
            when {
                // When isUnit is true, awaitNullable is used, the same call as the nullable path.
                isUnit -> AdPreferences.awaitNullable(call, continuation)
                isNullable -> AdPreferences.awaitNullable(call, continuation)
                else -> AdPreferences.await(call, continuation)
            }
        } catch (e: VirtualMachineError) {
            // fatal errors are rethrown instead of being delivered to the continuation
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Delivering the error through the continuation and returning COROUTINE_SUSPENDED
            // means the caller sees the exception when it resumes, not as a synchronous throw from
            // adapt.
            AdPreferences.resumeWithException(e, continuation)
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
    }
}
