/*
 * Holds the Context given at construction; getContext returns that same reference, and the class
 * keeps no other state.
 */
package sms.app.messages.app.message.box.message.me.home;

import android.content.Context;

/**
 * Data source handed to the home screen by the singleton graph; holds the application context.
 */
public final class HomeDataSource {
    private final Context context;

    public HomeDataSource(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
