/*
 * Describes a view by its absolute screen position and its size in pixels. dispatch hands the
 * direct children of a ViewGroup to the listener in index order, passing itself along so the walk
 * keeps using this factory as it goes down.
 */
package sms.app.messages.app.message.box.message.me.json;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view's place on screen as JSON; its children are visited in order.
 */
public final class ViewJsonFactory implements ViewInfoDispatcher {

    @Override
    public JSONObject create(View view) {
        int[] location = new int[2];
        // The position is taken on the screen, not relative to the parent. A view that has not
        // been laid out reports a width and height of 0.
        view.getLocationOnScreen(location);
        return geometry(location[0], location[1], view.getWidth(), view.getHeight());
    }

    @Override
    public void dispatch(View view, JSONObject json, ViewTreeListener listener, boolean isRoot, boolean friendly) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The parent's JSON and the friendly flag pass through unchanged. A view that is
                // not a ViewGroup has no children to visit.
                listener.visitView(group.getChildAt(i), this, json, friendly);
            }
        }
    }

    static JSONObject geometry(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
