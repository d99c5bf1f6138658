package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.o0Oo0OO.OooOOO0;
import sms.app.messages.app.message.box.message.me.suppliers.z3;

/**
 * Injection runs once, in the constructor; the cast means only an AvatarView subclass is
 * supported.
 */
public abstract class InjectedFrameLayout extends FrameLayout implements z3 {
    private OooOOO0 componentManager;
    private boolean injected;

    public InjectedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            ViewEntryPoint entryPoint = (ViewEntryPoint) OooO0o0();
            ((ViewComponentImpl) entryPoint).injectAvatarView((AvatarView) this);
        }
    }

    /**
     * The component manager is created lazily on first use and reused after that.
     */
    @Override
    public final Object OooO0o0() {
        if (this.componentManager == null) {
            this.componentManager = new OooOOO0(this);
        }
        return this.componentManager.OooO0o0();
    }
}
