/*
 * Builds an ActivityRetainedComponentImpl on top of the singleton component.
 * savedStateHandleHolder(...) must be set before build(), which checks the holder with
 * Preconditions.checkBuilderRequirement and then creates the component from the singleton
 * component alone.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.componentmanager.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilder {
   private SavedStateHandleHolder savedStateHandleHolder;
   private final SingletonComponentImpl singletonCImpl;

   public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
   }

   public final ActivityRetainedComponentImpl build() {
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(this.singletonCImpl);
   }

   /**
    * Stores the holder with no null check of its own, so a null is only looked at when build()
    * passes it to the precondition check.
    */
   public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
   }
}
