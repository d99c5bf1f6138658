package sms.app.messages.app.message.box.message.me.composestate;

/**
 * Message-details helper type the compose screens receive from the singleton graph.
 */
public interface ComposeStateHolder {
}
