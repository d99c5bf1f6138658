package sms.app.messages.app.message.box.message.me.scope;

/**
 * The scope a coroutine runs in (the kotlinx {@link kotlinx.coroutines.CoroutineScope} contract).
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
