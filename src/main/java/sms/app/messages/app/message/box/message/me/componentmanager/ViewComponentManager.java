/*
 * Lazily builds the dependency component of one view and caches it behind double-checked locking.
 * It walks the view's context chain to the hosting injectable activity, takes that activity's
 * component, and builds a view component from its builder.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Component manager of an injected view: builds the view component once, from the component of
 * the activity the view was inflated in.
 */
public final class ViewComponentManager {
    private final View view;
    private final Object componentLock = new Object();
    private volatile Object component;

    public ViewComponentManager(View view) {
        this.view = view;
    }

    /** The view component, built on the first call. */
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) findActivityComponentOwner().get();
                    this.component = activityComponent.getFragmentComponentBuilder().view(this.view).build();
                }
            }
        }
        return this.component;
    }

    /** The injectable activity behind the view's context (unwrapping theme wrappers). */
    private Supplier findActivityComponentOwner() {
        Context context = this.view.getContext();
        // Unwraps one ContextWrapper layer per step. A view inflated with a ContextThemeWrapper
        // around the activity is found on the second step. A context that is not a wrapper ends
        // the walk, and the exception below follows; the activity must also be a Supplier to
        // match.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity && context instanceof Supplier) {
                return (Supplier) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Injected view " + this.view.getClass() + " must be inflated in an injected activity");
    }
}
