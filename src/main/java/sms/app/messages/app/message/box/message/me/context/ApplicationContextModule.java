/*
 * Graph module that stores the context given at construction and returns that same instance on
 * every call to provideContext.
 */
package sms.app.messages.app.message.box.message.me.context;

import android.content.Context;

/**
 * Module that gives the dependency graph the application context.
 */
public class ApplicationContextModule {
    private final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The application context the graph was built with. */
    public Context provideContext() {
        return this.applicationContext;
    }
}
