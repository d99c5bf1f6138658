/*
 * Static front for one eagerly created StateImpl: init hands it the application context, and
 * isReady forwards to it.
 */
package sms.app.messages.app.message.box.message.me.state;

import android.content.Context;

public abstract class StateFacade {
    private static StateImpl INSTANCE = new StateImpl();

    public static void init(Context context) {
        INSTANCE.init(context.getApplicationContext());
    }

    public static boolean isReady() {
        return INSTANCE.isReady();
    }
}
