package sms.app.messages.app.message.box.message.me.modules;

import java.util.List;
import kotlin.reflect.KClass;

/**
 * Holds the serializers registered for contextual lookup.
 */
public interface SerialModule {

    /** The serializer registered for the class, or null when none is. */
    Object getContextual(KClass<?> kClass, List<?> typeArgumentsSerializers);
}
