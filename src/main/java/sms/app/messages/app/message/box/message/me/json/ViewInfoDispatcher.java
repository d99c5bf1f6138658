/*
 * Defines the two steps of a walk: create describes one view, and dispatch passes its children,
 * with a dispatcher, to a listener.
 */
package sms.app.messages.app.message.box.message.me.json;

import android.view.View;

import org.json.JSONObject;

/**
 * Describes a view as JSON and hands the views below it to a ViewTreeListener.
 */
public interface ViewInfoDispatcher {
    JSONObject create(View view);

    void dispatch(View view, JSONObject json, ViewTreeListener listener, boolean isRoot, boolean friendly);
}
