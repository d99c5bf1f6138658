/*
 * Builds and caches the dependency component of one activity. The first request fetches, or on
 * first use creates, a view model in the activity's store that owns a retained component and its
 * creation state. An activity recreated after a configuration change gets the same view model
 * back, and a fresh activity component is then built from it for the new instance. When the store
 * is cleared, the view model fires the retained lifecycle's cleared listeners.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import sms.app.messages.app.message.box.message.me.di.ActivityComponentBuilder;
import sms.app.messages.app.message.box.message.me.di.ActivityRetainedComponentImpl;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Component manager of an activity: the activity component is built once per activity instance
 * from a retained component that survives configuration changes (it is kept in a view model of
 * the activity and its lifecycle is cleared with it).
 */
public final class ActivityComponentManager implements Supplier {
    private final ComponentActivity activity;
    private final Object componentLock = new Object();
    private volatile Object component;
    private RetainedComponentViewModel retained;

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        return generatedComponent();
    }

    /** The activity component, built on the first call. */
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets reads of an already built component skip
        // the lock. The second check inside the lock makes sure concurrent first callers build
        // only one component.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    ActivityRetainedComponentImpl retainedComponent = getRetained().retainedComponent;
                    this.component = ((ActivityComponentBuilder) retainedComponent.activityComponentBuilder()).activity(this.activity).build();
                }
            }
        }
        return this.component;
    }

    /** The creation state kept with the retained component. */
    public final CreationState getCreationState() {
        return getRetained().creationState;
    }

    private RetainedComponentViewModel getRetained() {
        if (this.retained == null) {
            Application application = this.activity.getApplication();
            if (!(application instanceof Supplier)) {
                // The application must itself supply the singleton component. With any other
                // Application class the activity cannot be injected, so this fails before anything
                // is built.
                throw new IllegalStateException("Injected activities must be attached to the app's Application. Found: " + application.getClass());
            }
            SingletonComponentImpl singletonComponent = (SingletonComponentImpl) ((Supplier) application).get();
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    // The same CreationState goes both into the retained component, through its
                    // holder, and into the view model, so getCreationState and the component see
                    // one object.
                    CreationState creationState = new CreationState(extras);
                    ActivityRetainedComponentImpl retainedComponent = singletonComponent.retainedComponentBuilder()
                            .savedStateHandleHolder(new SavedStateHandleHolder(creationState))
                            .build();
                    return (T) new RetainedComponentViewModel(retainedComponent, creationState);
                }
            };
            // ViewModelProvider calls the factory only when the store has no
            // RetainedComponentViewModel yet. After a rotation it returns the existing one, so the
            // retained component and creation state are reused.
            this.retained = new ViewModelProvider(this.activity.getViewModelStore(), factory,
                    this.activity.getDefaultViewModelCreationExtras()).get(RetainedComponentViewModel.class);
        }
        return this.retained;
    }

    /** Keeps the retained component across configuration changes. */
    public static final class RetainedComponentViewModel extends ViewModel {
        final ActivityRetainedComponentImpl retainedComponent;
        final CreationState creationState;

        RetainedComponentViewModel(ActivityRetainedComponentImpl retainedComponent, CreationState creationState) {
            this.retainedComponent = retainedComponent;
            this.creationState = creationState;
        }

        /**
         * Runs when the activity's view model store is cleared, which happens when the activity is
         * finished for good rather than on a configuration change.
         */
        @Override
        protected void onCleared() {
            super.onCleared();
            ((RetainedLifecycleImpl) this.retainedComponent.getActivityRetainedLifecycle()).dispatchOnCleared();
        }
    }
}
