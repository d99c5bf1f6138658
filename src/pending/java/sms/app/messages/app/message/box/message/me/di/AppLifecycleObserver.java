package sms.app.messages.app.message.box.message.me.di;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import sms.app.messages.app.message.box.message.me.o00Ooo.OooO00o;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.startup.StartupTask;

/**
 * Only onStart does its own work; the other callbacks pass straight to shared default handlers.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
   @Override
   public final void onCreate(LifecycleOwner owner) {
      OooO00o.HISPj7KHQ7(this, owner);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      OooO00o.Wja3o2vx62(this, owner);
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      OooO00o.eyd3OXAZgV(this, owner);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      OooO00o.DxDJysLV5r(this, owner);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      (new Handler(Looper.getMainLooper())).postDelayed(new StartupTask(24), 500L);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }
}
