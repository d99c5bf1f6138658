package sms.app.messages.app.message.box.message.me.inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the inflater of a parent view's context.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layoutRes with the context of contextView, into root when attachToRoot is true. */
    public static View inflate(View contextView, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Inflates layoutRes with context, into root when attachToRoot is true. */
    public static View inflate(Context context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot);
    }
}
