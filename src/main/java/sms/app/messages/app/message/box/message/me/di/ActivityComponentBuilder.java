/*
 * Builds an ActivityComponentImpl for one activity: activity(...) must be called with a non-null
 * Activity before build(), which then creates the component from the singleton and
 * activity-retained components held since construction.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.app.Activity;


public final class ActivityComponentBuilder {
   /**
    * Set only through activity(); build() hands it to Preconditions.checkBuilderRequirement but
    * does not pass it on to the component it creates.
    */
   private Activity activity;
   private final SingletonComponentImpl singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   public final ActivityComponentBuilder activity(Activity activity) {
      // Calling getClass() on a null activity throws NullPointerException here, so a null never
      // reaches the field.
      activity.getClass();
      this.activity = activity;
      return this;
   }

   public final ActivityComponentImpl build() {
      Preconditions.checkBuilderRequirement(this.activity, Activity.class);
      return new ActivityComponentImpl(this.singletonCImpl, this.activityRetainedCImpl);
   }
}
