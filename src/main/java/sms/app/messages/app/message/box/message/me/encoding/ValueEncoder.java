/*
 * Sink that serializers write to, with separate calls that mark a value as null or present before
 * nullable content.
 */
package sms.app.messages.app.message.box.message.me.encoding;

import sms.app.messages.app.message.box.message.me.serialization.ValueSerializer;

/**
 * Target that serializers write values to.
 */
public interface ValueEncoder {

    void encodeSerializableValue(ValueSerializer serializer, Object value);

    void encodeNull();

    void encodeNotNullMark();
}
