package sms.app.messages.app.message.box.message.me.targets;

/**
 * A load target whose result can be waited for.
 */
public interface SizeTarget {

    /** Waits for the loaded resource and answers it. */
    Object get();
}
