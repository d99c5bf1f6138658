package sms.app.messages.app.message.box.message.me.o0Oooo;

import kotlin.Lazy;

/**
 * A value computed on first read and kept afterwards.
 */
public interface o0000<T> extends Lazy<T> {
}
