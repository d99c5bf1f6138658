package sms.app.messages.app.message.box.message.me.di;

import androidx.lifecycle.SavedStateHandle;

import sms.app.messages.app.message.box.message.me.o0Oo0O.cWbN6pumKk;
import sms.app.messages.app.message.box.message.me.o0Oo0O00.Wja3o2vx62;
import sms.app.messages.app.message.box.message.me.o0Oo0OO0.o00000O0;

public final class ViewModelComponentImpl implements cWbN6pumKk {
   private SavedStateHandle savedStateHandle;
   private Wja3o2vx62 viewModelLifecycle;
   private final SingletonComponentImpl singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   /**
    * The saved state handle and lifecycle must both be set before this call or it fails; neither
    * is passed on to the factory it returns.
    */
   public final ViewModelFactoryImpl HISPj7KHQ7() {
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, Wja3o2vx62.class);
      return new ViewModelFactoryImpl(this.singletonCImpl, this.activityRetainedCImpl);
   }

   public final ViewModelComponentImpl Wja3o2vx62(SavedStateHandle savedStateHandle) {
      // A null handle fails here immediately.
      savedStateHandle.getClass();
      this.savedStateHandle = savedStateHandle;
      return this;
   }

   /**
    * Unlike the handle setter, this one does not reject null; the missing value is only caught
    * when the factory is built.
    */
   public final ViewModelComponentImpl eyd3OXAZgV(o00000O0 viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }
}
