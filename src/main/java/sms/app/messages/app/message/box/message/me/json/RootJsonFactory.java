/*
 * Describes the whole display as JSON at 0,0 with the system display size. dispatch then hands
 * every shown window root of the process to the listener, paired with the shared ViewJsonFactory
 * so each subtree continues with per-view geometry.
 */
package sms.app.messages.app.message.box.message.me.json;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inspector.WindowInspector;

import org.json.JSONObject;

/**
 * The screen as JSON; the views below it are the root views of the app's shown windows.
 */
public final class RootJsonFactory implements ViewInfoDispatcher {
    private final ViewJsonFactory viewFactory;

    public RootJsonFactory(ViewJsonFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public JSONObject create(View view) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The view argument is ignored. Width and height come from the system resources, not from
        // any window.
        return ViewJsonFactory.geometry(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public void dispatch(View view, JSONObject json, ViewTreeListener listener, boolean isRoot, boolean friendly) {
        // WindowInspector requires API 29 or higher. Hidden windows are skipped, so their views
        // never reach the listener.
        for (View root : WindowInspector.getGlobalWindowViews()) {
            if (root.isShown()) {
                listener.visitView(root, viewFactory, json, friendly);
            }
        }
    }
}
