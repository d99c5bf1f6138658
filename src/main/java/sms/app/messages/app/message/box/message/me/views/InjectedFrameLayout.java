/*
 * Base for a FrameLayout that injects itself as an AvatarView during construction. The constructor
 * fetches the view component from a ViewComponentManager created on first use. It casts the
 * component through ViewEntryPoint to ViewComponentImpl and calls injectAvatarView. An instance
 * that is not an AvatarView fails the cast with ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.di.ViewComponentImpl;
import sms.app.messages.app.message.box.message.me.componentmanager.ViewComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponentManager;

public abstract class InjectedFrameLayout extends FrameLayout implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    public InjectedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            ViewEntryPoint entryPoint = (ViewEntryPoint) generatedComponent();
            ((ViewComponentImpl) entryPoint).injectAvatarView((AvatarView) this);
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
