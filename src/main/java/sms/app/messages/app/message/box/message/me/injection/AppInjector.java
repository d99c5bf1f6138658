/*
 * Extends the application component with member injection for MessagesApplication, which fills the
 * application's injected fields from the component's bindings.
 */
package sms.app.messages.app.message.box.message.me.injection;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.di.ApplicationComponent;

/**
 * The application component's injector for the Application itself.
 */
public interface AppInjector extends ApplicationComponent {
    void injectMessagesApplication(MessagesApplication application);
}
