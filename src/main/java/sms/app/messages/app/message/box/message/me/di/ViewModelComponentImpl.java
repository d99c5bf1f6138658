/*
 * Builder for a view-model factory: savedStateHandle(...) and viewModelLifecycle(...) must both be
 * set before build(). build() passes each to Preconditions.checkBuilderRequirement, then creates a
 * ViewModelFactoryImpl from the singleton and activity-retained components only, so the handle and
 * lifecycle are checked but not handed on.
 */
package sms.app.messages.app.message.box.message.me.di;

import androidx.lifecycle.SavedStateHandle;

import sms.app.messages.app.message.box.message.me.componentmanager.ViewModelComponentBuilder;
import sms.app.messages.app.message.box.message.me.componentmanager.RetainedLifecycle;
import sms.app.messages.app.message.box.message.me.componentmanager.RetainedLifecycleImpl;

public final class ViewModelComponentImpl implements ViewModelComponentBuilder {
   private SavedStateHandle savedStateHandle;
   private RetainedLifecycle viewModelLifecycle;
   private final SingletonComponentImpl singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   public final ViewModelFactoryImpl build() {
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, RetainedLifecycle.class);
      // Only the two parent components go to the factory, and each build call creates a new
      // ViewModelFactoryImpl.
      return new ViewModelFactoryImpl(this.singletonCImpl, this.activityRetainedCImpl);
   }

   public final ViewModelComponentImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      // Rejects null right away through getClass(); the lifecycle setter below has no such check,
      // so a null lifecycle is only looked at in build().
      savedStateHandle.getClass();
      this.savedStateHandle = savedStateHandle;
      return this;
   }

   public final ViewModelComponentImpl viewModelLifecycle(RetainedLifecycleImpl viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }
}
