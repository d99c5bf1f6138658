/*
 * Keeps the Context it is given, and isReady reports whether one has been set. Calling initialize
 * again replaces the Context, and passing null makes isReady false again.
 */
package sms.app.messages.app.message.box.message.me.startup2;

import android.content.Context;

/**
 * Holds the application context that Initializer hands on; ready once it has one.
 */
public class InitializerImpl {
    private Context context;

    public void initialize(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return context != null;
    }
}
