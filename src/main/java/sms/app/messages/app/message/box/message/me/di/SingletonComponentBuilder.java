/*
 * Builds the SingletonComponentImpl from two modules. The ApplicationContextModule comes in
 * through applicationContextModule(), and build() creates the Placeholder module itself, because
 * this class has no setter for it.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.placeholder.Placeholder;
import sms.app.messages.app.message.box.message.me.context.ApplicationContextModule;

public final class SingletonComponentBuilder {
    private Placeholder appModule;
    private ApplicationContextModule applicationContextModule;

    public final void applicationContextModule(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    public final SingletonComponentImpl build() {
        // Created on the first build() and reused by later builds from this builder.
        if (this.appModule == null) {
            this.appModule = new Placeholder();
        }
        Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
        return new SingletonComponentImpl(this.appModule, this.applicationContextModule);
    }
}
