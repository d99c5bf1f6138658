/*
 * Receives every view of a walk, together with the dispatcher that reached it and its parent's
 * JSON. It normally describes the view and then continues the walk from there.
 */
package sms.app.messages.app.message.box.message.me.json;

import android.view.View;

import org.json.JSONObject;

/**
 * Visits each view of a walked view tree, with the dispatcher that reached it and its parent's JSON.
 */
public interface ViewTreeListener {
    void visitView(View view, ViewInfoDispatcher viewInfoDispatcher, JSONObject parentJson, boolean friendly);
}
