/*
 * Activity-retained component that creates activity components and hands out a retained lifecycle
 * object. Each activity component shares this component's singleton component and this component
 * itself. The lifecycle comes from an ActivityRetainedLifecycleFactory wrapped by ProviderCache.of
 * in the constructor, and getActivityRetainedLifecycle reads it through that provider.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.componentmanager.ActivityRetainedLifecycleEntryPoint;
import sms.app.messages.app.message.box.message.me.componentmanager.ActivityComponentBuilderEntryPoint;
import sms.app.messages.app.message.box.message.me.componentmanager.ActivityRetainedComponent;
import sms.app.messages.app.message.box.message.me.componentmanager.RetainedLifecycleImpl;
import javax.inject.Provider;
import sms.app.messages.app.message.box.message.me.providers.ProviderCache;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponent;

public final class ActivityRetainedComponentImpl implements ActivityRetainedLifecycleEntryPoint, ActivityComponentBuilderEntryPoint, ActivityRetainedComponent, GeneratedComponent {
   private Provider provideActivityRetainedLifecycleProvider;
   /**
    * Self-reference passed into each ActivityComponentBuilder so that activity components can
    * reach this retained component.
    */
   private final ActivityRetainedComponentImpl activityRetainedCImpl = this;
   private final SingletonComponentImpl singletonCImpl;

   public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // The factory receives this before the constructor finishes; its get() only creates a new
      // RetainedLifecycleImpl and reads neither component.
      this.provideActivityRetainedLifecycleProvider = ProviderCache.of(new ActivityRetainedLifecycleFactory(singletonCImpl, this));
   }

   public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }

   public final RetainedLifecycleImpl getActivityRetainedLifecycle() {
      // The cast holds because the factory's get() returns a RetainedLifecycleImpl for its only
      // id, 0.
      return (RetainedLifecycleImpl)this.provideActivityRetainedLifecycleProvider.get();
   }
}
