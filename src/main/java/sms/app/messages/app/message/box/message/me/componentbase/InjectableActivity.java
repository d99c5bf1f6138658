/*
 * Base activity that ties each screen to a lazily built ActivityComponentManager and exposes that
 * manager's generated component through Supplier.get. The manager's CreationState is seeded with
 * the default view-model creation extras in onCreate and cleared in onDestroy, so the extras live
 * only while the activity does. View models are built through a factory from the activity's entry
 * point, which wraps the platform default factory.
 */
package sms.app.messages.app.message.box.message.me.componentbase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import sms.app.messages.app.message.box.message.me.activitycore.ActivityHolder;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.componentmanager.ActivityComponentManager;
import sms.app.messages.app.message.box.message.me.componentmanager.CreationState;
import sms.app.messages.app.message.box.message.me.viewmodels.ViewModelComponentFactory;
import sms.app.messages.app.message.box.message.me.entrypoint.EntryPointAccessors;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;

public abstract class InjectableActivity
        extends
        ActivityHolder
        implements
        Supplier {
    /**
     * Guards only the first creation of componentManager; later reads skip the lock.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread reading it outside the lock sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Makes injectIfNecessary run its body at most once per activity instance.
     */
    private boolean injected = false;
    /**
     * Stays null unless onCreate ran while the application implemented Supplier; onDestroy checks
     * for that null.
     */
    private CreationState savedStateHandleHolder;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ComponentFactory2(this, 8));
    }

    @Override
    public final Object get() {
        // Calling get creates the component manager on first use, through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is fetched first and passed in, so the returned factory
        // wraps it rather than replacing it.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ((ActivityComponentImpl) EntryPointAccessors.fromActivity(ViewModelComponentFactory.class, this)).getViewModelFactory().createFactory(defaultViewModelProviderFactory);
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the casts, so a later call returns at once even if a cast
            // here threw.
            injected = true;
            // Nothing is injected; only the component and activity types are checked.
            MmsMediaInjector injector = (MmsMediaInjector) get();
            FirebaseNotificationActivity activity = (FirebaseNotificationActivity) this;
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof Supplier)) {
            // Only done when the application supplies components; otherwise the holder stays null.
            CreationState savedStateHandleHolder = getComponentManager().getCreationState();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are written only when the holder has none yet, so state already held by the
            // manager is not overwritten.
            if (savedStateHandleHolder.isEmpty()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local and null-checked because onCreate may have skipped setting it.
        CreationState savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clearExtras();
        }
    }
}
