package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.o0Oo0OO.OooOOO0;
import sms.app.messages.app.message.box.message.me.suppliers.z3;

/**
 * Injection runs once, in the constructor; the cast means only a MessagesEditText subclass is
 * supported.
 */
public abstract class InjectedEditText extends EditText implements z3 {
    private OooOOO0 componentManager;
    private boolean injected;

    public InjectedEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            EditTextEntryPoint entryPoint = (EditTextEntryPoint) OooO0o0();
            ((ViewComponentImpl) entryPoint).injectMessagesEditText((MessagesEditText) this);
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
