package sms.app.messages.app.message.box.message.me.o0oOooO0;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.context.ApplicationContextModule;

/**
 * The application context module as the singleton component builder takes it.
 */
public final class o0oO0O0o extends ApplicationContextModule {
    public o0oO0O0o(Context applicationContext) {
        super(applicationContext);
    }
}
