package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.o0Oo0OO.OooOOO0;
import sms.app.messages.app.message.box.message.me.suppliers.z3;

/**
 * Injection runs once, in the constructor; the cast means only a MessagesTextView subclass is
 * supported.
 */
public abstract class InjectedTextView extends AppCompatTextView implements z3 {
    private OooOOO0 componentManager;
    private boolean injected;

    public InjectedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            TextViewEntryPoint entryPoint = (TextViewEntryPoint) OooO0o0();
            ((ViewComponentImpl) entryPoint).injectMessagesTextView((MessagesTextView) this);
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
