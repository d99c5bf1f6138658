/*
 * Keeps the Context it is given, and isReady reports whether one has been set. Calling init again
 * replaces the Context, and passing null makes isReady false again.
 */
package sms.app.messages.app.message.box.message.me.state;

import android.content.Context;

/**
 * Holds the application context that StateFacade hands on; ready once it has one.
 */
public class StateImpl {
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return context != null;
    }
}
