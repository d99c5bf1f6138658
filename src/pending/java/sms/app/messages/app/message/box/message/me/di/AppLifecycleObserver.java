/*
 * Observes a lifecycle owner and, each time it starts, queues a StartupTask created with 24 to run
 * on the main-thread looper 500 ms later, so every start queues its own task.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.startup.StartupTask;

/**
 * Only onStart does its own work; the other callbacks pass straight to shared default handlers.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
   @Override
   public final void onCreate(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onCreate(owner);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onDestroy(owner);
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onResume(owner);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      // Throws on a null owner before anything is scheduled; the Handler is created inline and not
      // stored, so no reference to the posted task is kept.
      Intrinsics.checkNotNullParameter(owner, "owner");
      (new Handler(Looper.getMainLooper())).postDelayed(new StartupTask(24), 500L);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      // Only the null check runs here; a task already posted by onStart stays in the queue.
      Intrinsics.checkNotNullParameter(owner, "owner");
   }
}
