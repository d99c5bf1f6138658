/*
 * Binds a LinearLayoutCompat root and the app's MessagesEditText inside it. Callers read or set
 * the input through editText and attach the layout through getRoot or getRootView, which return
 * the same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class EditTextLayoutBinding implements ViewBinding {
    public final MessagesEditText editText;
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The root comes first and the edit text second; both are stored without checks.
     */
    public EditTextLayoutBinding(LinearLayoutCompat rootView, MessagesEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
