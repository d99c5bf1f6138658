package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.o0Oo0OO.OooO0O0;

public final class ActivityRetainedComponentBuilder {
   private OooO0O0 savedStateHandleHolder;
   private final SingletonComponentImpl singletonCImpl;

   public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
   }

   /**
    * Fails if savedStateHandleHolder was not set first; the builder methods must be called before
    * build.
    */
   public final ActivityRetainedComponentImpl build() {
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, OooO0O0.class);
      return new ActivityRetainedComponentImpl(this.singletonCImpl);
   }

   public final ActivityRetainedComponentBuilder savedStateHandleHolder(OooO0O0 savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
   }
}
