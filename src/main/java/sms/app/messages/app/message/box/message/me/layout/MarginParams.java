/*
 * Starts with both sizes at WRAP_CONTENT and all margins at zero, so only the margins a caller
 * sets take effect.
 */
package sms.app.messages.app.message.box.message.me.layout;

import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Wrap-content layout params for a child of a message row's LinearLayoutCompat; callers set the
 * margins.
 */
public final class MarginParams extends LinearLayoutCompat.LayoutParams {

    public MarginParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
