package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.o0Oo0O0.SJowARcXwM;
import sms.app.messages.app.message.box.message.me.o0Oo0OO.BsUTWEAMAI;
import sms.app.messages.app.message.box.message.me.o0Oo0OO0.o00000O0;
import sms.app.messages.app.message.box.message.me.o0oOo000.OooO0O0;
import sms.app.messages.app.message.box.message.me.o0oOo000.OooO0OO;
import sms.app.messages.app.message.box.message.me.suppliers.y3;

/**
 * Scoped component that lives across activity recreation and hands out activity builders sharing
 * its singleton parent.
 */
public final class ActivityRetainedComponentImpl implements SJowARcXwM, BsUTWEAMAI, sms.app.messages.app.message.box.message.me.o0Oo0OO.SJowARcXwM, y3 {
   private OooO0OO provideActivityRetainedLifecycleProvider;
   private final ActivityRetainedComponentImpl activityRetainedCImpl = this;
   private final SingletonComponentImpl singletonCImpl;

   public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // The factory is wrapped once here so every later read goes through the same provider
      // instance.
      this.provideActivityRetainedLifecycleProvider = OooO0O0.HISPj7KHQ7(new ActivityRetainedLifecycleFactory(singletonCImpl, this));
   }

   public final ActivityComponentBuilder HISPj7KHQ7() {
      return new ActivityComponentBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }

   /**
    * Each call reads through the wrapped provider instead of building a new factory directly.
    */
   public final o00000O0 Wja3o2vx62() {
      return (o00000O0)this.provideActivityRetainedLifecycleProvider.get();
   }
}
