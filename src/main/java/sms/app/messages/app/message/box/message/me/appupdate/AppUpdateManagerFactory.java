/*
 * Lazily builds one shared StateMarkerB through a ManagerBuilder that wraps the application
 * context when one exists, then returns that same instance on every later call.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.content.Context;

public abstract class AppUpdateManagerFactory {

    private static StateMarkerB instance;

    /**
     * Static synchronized, so concurrent first calls still build only one instance.
     */
    public synchronized static StateMarkerB create(Context context) {
        if (instance == null) {
            ManagerBuilder try1 = new ManagerBuilder();

            Context application = context.getApplicationContext();
            if (application != null) {
                context = application;
            }
            try1.setWrapper(new ContextHolder(context));
            instance = try1.build();
        }
        return instance;
    }
}
