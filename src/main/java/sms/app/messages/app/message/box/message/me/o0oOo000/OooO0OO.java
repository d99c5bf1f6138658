package sms.app.messages.app.message.box.message.me.o0oOo000;

/**
 * Provides instances of one binding of the dependency graph.
 */
public interface OooO0OO {
    Object get();
}
