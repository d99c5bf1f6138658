/*
 * Base activity that wires dependency injection through a component manager, one per instance. The
 * manager is created lazily on first use and shared by get, inject, onCreate and the view-model
 * factory. get returns the manager's generated component, and inject casts it to reach the
 * member-injection method for this activity. onCreate keeps the manager's creation state and fills
 * its extras when the state is empty, and onDestroy clears them, so the two must run in that
 * lifecycle order.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ActivityHolder;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.componentmanager.ActivityComponentManager;
import sms.app.messages.app.message.box.message.me.componentmanager.CreationState;
import sms.app.messages.app.message.box.message.me.viewmodelfactory.ViewModelComponentFactory;
import sms.app.messages.app.message.box.message.me.entrypoints.EntryPointAccessors;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;

public abstract class InjectableActivity extends ActivityHolder implements Supplier {
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private CreationState savedStateHandleHolder;
    private boolean injected = false;

    public InjectableActivity() {
        // Registers a factory with ActivityHolder at construction, before any lifecycle callback
        // runs.
        addComponentFactory(new ComponentFactory2(this, 1));
    }

    @Override
    public final Object get() {
        return getComponentManager().generatedComponent();
    }

    /** The screen's generated component; same as {@link #get()}. */
    public final Object generatedComponent() {
        return get();
    }

    public void inject() {
        // Makes injection run at most once per instance. The cast chain throws ClassCastException
        // unless the component is an ActivityComponentImpl implementing ViewModelInjector and this
        // is a MessageBaseActivity.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) ((ViewModelInjector) get())).injectMessageBaseActivity((MessageBaseActivity) this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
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
        ViewModelProvider.Factory _defaultViewModelProviderFactory_ = super.getDefaultViewModelProviderFactory();
        // Takes the superclass default factory and hands it to the component's view-model factory,
        // which builds the returned factory from it.
        return ((ActivityComponentImpl) ((ViewModelComponentFactory) EntryPointAccessors.getEntryPoint(ViewModelComponentFactory.class, this))).getViewModelFactory().createFactory(_defaultViewModelProviderFactory_);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is assigned only when the application is a Supplier; otherwise it stays null
        // and onDestroy skips clearing.
        if ((getApplication() instanceof Supplier) && (savedStateHandleHolder = getComponentManager().getCreationState()).isEmpty()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationState size = savedStateHandleHolder;
        if (size != null) {
            size.clearExtras();
        }
    }
}
