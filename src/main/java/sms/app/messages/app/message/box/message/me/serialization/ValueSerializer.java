/*
 * Contract for a serializer that exposes the descriptor of the values it handles.
 */
package sms.app.messages.app.message.box.message.me.serialization;

import sms.app.messages.app.message.box.message.me.serialdescriptors.SerialTypeDescriptor;

/**
 * Writes values of one type; its descriptor tells their shape.
 */
public interface ValueSerializer {

    SerialTypeDescriptor getDescriptor();
}
