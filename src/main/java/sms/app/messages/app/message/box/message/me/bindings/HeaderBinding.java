/*
 * Keeps references to a header layout's text view and divider view together with its
 * LinearLayoutCompat root. getRoot and getRootView return the same object, the first typed as View
 * for the ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    @NonNull private final LinearLayoutCompat rootView;
    public final CustomTextView headerText;
    public final View divider;

    public HeaderBinding(LinearLayoutCompat rootView, CustomTextView headerText, View divider) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.divider = divider;
    }

    public final LinearLayoutCompat getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
