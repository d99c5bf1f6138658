/*
 * Wraps an activity's default view model factory. Classes whose names are in the key set are built
 * from a fresh view model component. Any other class, and any request made without creation
 * extras, falls through to the default factory. Each keyed creation builds a component with its
 * own saved state handle and lifecycle, then takes the class's provider from the component's map.
 */
package sms.app.messages.app.message.box.message.me.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import sms.app.messages.app.message.box.message.me.di.ViewModelComponentImpl;
import sms.app.messages.app.message.box.message.me.componentmanager.RetainedLifecycleImpl;

/**
 * Builds an activity's view model factory: view models named in the key set are created by the
 * dependency graph (with their own saved state handle and a lifecycle cleared with the view
 * model); any other class goes to the activity's default factory.
 */
public final class ViewModelFactoryHolder {
    private final Set<String> viewModelKeys;
    private final ViewModelComponentImpl viewModelComponent;

    public ViewModelFactoryHolder(Set<String> viewModelKeys, ViewModelComponentImpl viewModelComponent) {
        this.viewModelKeys = viewModelKeys;
        this.viewModelComponent = viewModelComponent;
    }

    /** The factory to use in place of the default one. */
    public final ViewModelProvider.Factory createFactory(ViewModelProvider.Factory defaultFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Matching is by fully qualified class name, so the key set must hold names as
                // Class.getName returns them, with $ for nested classes.
                if (!viewModelKeys.contains(modelClass.getName())) {
                    return defaultFactory.create(modelClass, extras);
                }
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                // There is one lifecycle per view model, never shared, so clearing one view model
                // cannot reach another's lifecycle.
                RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                Map providers = viewModelComponent.savedStateHandle(handle).viewModelLifecycle(lifecycle).build().getHiltViewModelMap();
                Provider provider = (Provider) providers.get(modelClass.getName());
                // A class that is in the key set but missing from the component's map fails here
                // instead of producing a null view model.
                if (provider == null) {
                    throw new IllegalStateException("Expected the view model " + modelClass.getName() + " to be provided by the dependency graph");
                }
                T viewModel = (T) provider.get();
                // Registering dispatchOnCleared as a closeable makes the lifecycle's cleared
                // callbacks run when this view model is cleared.
                viewModel.addCloseable(lifecycle::dispatchOnCleared);
                return viewModel;
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return defaultFactory.create(modelClass);
            }
        };
    }
}
