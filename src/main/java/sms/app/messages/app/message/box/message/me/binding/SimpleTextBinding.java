/*
 * Wraps a layout whose root is itself a TextView; the constructor takes the root and a text view
 * separately, and getRoot and getRootLayout return the root, the latter typed as TextView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    public SimpleTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView getRootLayout() {
        return rootView;
    }
}
