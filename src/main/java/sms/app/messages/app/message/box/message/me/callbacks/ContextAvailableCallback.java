/*
 * One listener class serves several screens, and each screen builds it with its own target and
 * kind.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sms.app.messages.app.message.box.message.me.notification.DeepLinkActivityBase;

/**
 * Context-available listener of a screen base, chosen by kind. Kind 2: injects the deep-link
 * redirect screen held in target.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public ContextAvailableCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (this.kind) {
            case 2:
                ((DeepLinkActivityBase) this.target).injectDependencies();
                return;
            default:
                // Any kind other than 2 is a wiring error and fails with an AssertionError that
                // carries the kind.
                throw new AssertionError(this.kind);
        }
    }
}
