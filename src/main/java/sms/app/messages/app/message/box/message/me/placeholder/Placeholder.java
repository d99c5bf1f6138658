package sms.app.messages.app.message.box.message.me.placeholder;

import sms.app.messages.app.message.box.message.me.module.AppModule;

/**
 * The default app module instance the singleton builder uses when none was set.
 */
public final class Placeholder extends AppModule {
}
