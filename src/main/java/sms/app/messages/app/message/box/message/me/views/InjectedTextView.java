/*
 * Base for an AppCompatTextView that injects itself as a MessagesTextView during construction. The
 * constructor fetches the view component from a ViewComponentManager created on first use. It
 * casts the component through TextViewEntryPoint to ViewComponentImpl and calls
 * injectMessagesTextView. An instance that is not a MessagesTextView fails the cast with
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.componentmanager.ViewComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponentManager;

public abstract class InjectedTextView extends AppCompatTextView implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    public InjectedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            TextViewEntryPoint entryPoint = (TextViewEntryPoint) generatedComponent();
            ((ViewComponentImpl) entryPoint).injectMessagesTextView((MessagesTextView) this);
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
