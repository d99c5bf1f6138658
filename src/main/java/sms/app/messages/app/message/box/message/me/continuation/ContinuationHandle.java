package sms.app.messages.app.message.box.message.me.continuation;

/**
 * A coroutine continuation (the Kotlin {@link kotlin.coroutines.Continuation} contract).
 */
public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
