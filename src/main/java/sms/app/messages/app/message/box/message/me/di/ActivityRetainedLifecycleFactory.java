/*
 * Provider that produces RetainedLifecycleImpl instances for the activity-retained component,
 * choosing what to build by an id that the constructor fixes at 0.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.componentmanager.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ActivityRetainedLifecycleFactory implements Provider {
   private final int id;
   private final SingletonComponentImpl singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   public ActivityRetainedLifecycleFactory(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Fixed at 0, so get() always takes the branch that creates a new RetainedLifecycleImpl.
      this.id = 0;
   }

   @Override
   public final Object get() {
      int providerId = this.id;
      if (providerId != 0) {
         // Any other id is one this provider has no case for; the id is carried in the
         // AssertionError.
         throw new AssertionError(providerId);
      } else {
         return new RetainedLifecycleImpl();
      }
   }
}
