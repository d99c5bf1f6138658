package sms.app.messages.app.message.box.message.me.module;

/**
 * The app's own module of the singleton graph. Its bindings are built by the component's
 * provider ids, so it carries no state.
 */
public class AppModule {
}
