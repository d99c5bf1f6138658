/*
 * Base for an EditText that injects itself as a MessagesEditText during construction. The
 * constructor fetches the view component from a ViewComponentManager created on first use. It
 * casts the component through EditTextEntryPoint to ViewComponentImpl and calls
 * injectMessagesEditText. An instance that is not a MessagesEditText fails the cast with
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.componentmanager.ViewComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponentManager;

public abstract class InjectedEditText extends EditText implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    public InjectedEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            EditTextEntryPoint entryPoint = (EditTextEntryPoint) generatedComponent();
            ((ViewComponentImpl) entryPoint).injectMessagesEditText((MessagesEditText) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is made on the first call and kept, so later calls go through the same one.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }
}
