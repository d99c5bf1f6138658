package sms.app.messages.app.message.box.message.me.callback;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of the app's screens: the dispatcher's back event calls
 * {@link #handleBackPressed()}, which screens may also call themselves.
 */
public abstract class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBackPressed();

    @Override
    public final void handleOnBackPressed() {
        handleBackPressed();
    }
}
