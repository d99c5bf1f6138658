/*
 * An immutable pair of a serializers module and a Configuration. Both are set once through the
 * constructor and exposed only through getters, with no null checks.
 */
package sms.app.messages.app.message.box.message.me.json;

import sms.app.messages.app.message.box.message.me.modules.SerialModule;

/**
 * JSON format settings: the serializers module and the configuration flags.
 */
public class JsonFormat {

    private final SerialModule serializersModule;
    private final Configuration configuration;

    public JsonFormat(SerialModule serializersModule, Configuration configuration) {
        this.serializersModule = serializersModule;
        this.configuration = configuration;
    }

    public SerialModule getSerializersModule() {
        return serializersModule;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /** Flags of a JSON format. */
    public static class Configuration {

        /**
         * The single flag, fixed at construction and read through getAllowStructuredMapKeys.
         */
        private final boolean allowStructuredMapKeys;

        public Configuration(boolean allowStructuredMapKeys) {
            this.allowStructuredMapKeys = allowStructuredMapKeys;
        }

        public boolean getAllowStructuredMapKeys() {
            return allowStructuredMapKeys;
        }
    }
}
