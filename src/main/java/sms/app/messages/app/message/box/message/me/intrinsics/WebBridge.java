/*
 * Builds and compares the JSON payloads of a view-tree walk. Child views collect in a childViews
 * array, and seal makes sure the root always has one.
 */
package sms.app.messages.app.message.box.message.me.intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for the JSON payloads sent to session pages.
 */
public final class WebBridge {
    private WebBridge() {
    }

    /**
     * True when a payload equals the one sent last, so sending it again would change nothing.
     */
    public static boolean isUnchanged(JSONObject payload, JSONObject lastSent) {
        // The comparison uses string forms, so key insertion order matters: the same content in a
        // different order counts as changed. A null lastSent always counts as changed.
        return lastSent != null && payload.toString().equals(lastSent.toString());
    }

    /**
     * Adds a view's JSON to its parent's "childViews" list.
     */
    public static void mergeInto(JSONObject parent, JSONObject child) {
        try {
            // The array is created on the first child, then reused. For example, two calls give
            // [c1, c2]. A childViews value that is not an array is replaced.
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Closes a walked tree: a root that got no child views gets an empty "childViews" list, so
     * every payload has one.
     */
    public static void seal(JSONObject root) {
        try {
            if (root.optJSONArray("childViews") == null) {
                root.put("childViews", new JSONArray());
            }
        } catch (JSONException ignored) {
        }
    }
}
