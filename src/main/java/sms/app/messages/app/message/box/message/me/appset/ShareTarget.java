/*
 * The static callback writes id and scope together under the object's lock, and the getters take
 * the same lock, so a reader never sees one result's id with another's scope.
 */
package sms.app.messages.app.message.box.message.me.appset;

import com.google.android.gms.appset.AppSetIdInfo;

/**
 * Keeps the app set id once Play services hands it over.
 */
public class ShareTarget {

    private String appSetId;
    private int scope;

    public static void onAppSetId(ShareTarget target, AppSetIdInfo info) {
        synchronized (target) {
            target.appSetId = info.getId();
            target.scope = info.getScope();
        }
    }

    public synchronized String getAppSetId() {
        return appSetId;
    }

    public synchronized int getScope() {
        return scope;
    }
}
