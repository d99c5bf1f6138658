/*
 * Handles banner ad events and keeps every argument of the original request, so that a failed load
 * can start a second attempt. On a load failure it launches a coroutine in the scope from
 * Dispatchers.getMainScope, passing the stored fields along unchanged. Mode 1, from the first
 * constructor, hides the container and calls the failure callback on disable, missing ID, no
 * internet and exception, and retries with BannerShowCoroutine. Mode 0, from the second
 * constructor, ignores disable, missing ID and no internet, retries with BannerLoadCoroutine, and
 * hides the container only on exception. Both modes call the load callback on a successful load.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.view.View;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class BannerAdHandler implements BannerAdListener {
   // 1 when built by the first constructor, 0 when built by the second
   public final int mode;
   /**
    * Every field is final and is copied into the retry coroutine, where the seven booleans are
    * matched by position, so their order must be kept.
    */
   public final Function0 onLoadCallback;
   public final Activity activity;
   public final String adKey;
   public final String fallbackKey;
   public final boolean flagA;
   public final boolean flagB;
   public final FrameLayout adContainer;
   public final boolean flagC;
   public final boolean flagD;
   public final String adGroup;
   public final String tagA;
   public final boolean flagE;
   public final boolean flagF;
   public final Function0 onFailCallback;
   public final ViewGroup parentGroup;
   public final boolean flagG;

   /**
    * Both constructors take sixteen parameters; they are told apart only by where the FrameLayout
    * and the ViewGroup sit, so swapping those arguments selects the other mode.
    */
   public BannerAdHandler(Function0 onLoadCallback, Activity activity, String adKey, String fallbackKey, boolean flagA, boolean flagB, FrameLayout adContainer, boolean flagC, boolean flagD, String adGroup, String tagA, boolean flagE, boolean flagF, ViewGroup parentGroup, boolean flagG, Function0 onFailCallback) {
      this.mode = 1;
      this.onLoadCallback = onLoadCallback;
      this.activity = activity;
      this.adKey = adKey;
      this.fallbackKey = fallbackKey;
      this.flagA = flagA;
      this.flagB = flagB;
      this.adContainer = adContainer;
      this.flagC = flagC;
      this.flagD = flagD;
      this.adGroup = adGroup;
      this.tagA = tagA;
      this.flagE = flagE;
      this.flagF = flagF;
      this.parentGroup = parentGroup;
      this.flagG = flagG;
      this.onFailCallback = onFailCallback;
   }

   public BannerAdHandler(Function0 onLoadCallback, Activity activity, String adKey, String fallbackKey, boolean flagA, boolean flagB, boolean flagC, boolean flagD, ViewGroup parentGroup, FrameLayout adContainer, String adGroup, String tagA, boolean flagE, boolean flagF, boolean flagG, Function0 onFailCallback) {
      this.mode = 0;
      this.onLoadCallback = onLoadCallback;
      this.activity = activity;
      this.adKey = adKey;
      this.fallbackKey = fallbackKey;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.flagD = flagD;
      this.parentGroup = parentGroup;
      this.adContainer = adContainer;
      this.adGroup = adGroup;
      this.tagA = tagA;
      this.flagE = flagE;
      this.flagF = flagF;
      this.flagG = flagG;
      this.onFailCallback = onFailCallback;
   }

   @Override
   public void onAdDisable() {
      // In mode 0 a disabled ad leaves the container as it is and does not report failure.
      switch (this.mode) {
         case 0:
            break;
         default:
            this.adContainer.setVisibility(View.GONE);
            this.onFailCallback.invoke();
      }

   }

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdOpened() {
   }

   @Override
   public void onAdLoad() {
      // Both branches do the same thing: the load callback runs in either mode.
      switch (this.mode) {
         case 0:
            this.onLoadCallback.invoke();
            break;
         default:
            this.onLoadCallback.invoke();
      }

   }

   @Override
   public void onAdNoIDFound() {
      switch (this.mode) {
         case 0:
            break;
         default:
            this.adContainer.setVisibility(View.GONE);
            this.onFailCallback.invoke();
      }

   }

   @Override
   public void onAdFree() {
   }

   @Override
   public void onAdNoInternet() {
      switch (this.mode) {
         case 0:
            break;
         default:
            this.adContainer.setVisibility(View.GONE);
            this.onFailCallback.invoke();
      }

   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdFailToLoad() {
      // A failed load is not reported here; the coroutine started by either branch carries both
      // callbacks and the container, and it decides what happens next.
      switch (this.mode) {
         case 0: {
            CoroutineScope scope = Dispatchers.getMainScope();
            Activity activity = this.activity;
            String adKey = this.adKey;
            String fallbackKey = this.fallbackKey;
            boolean flagA = this.flagA;
            boolean flagB = this.flagB;
            boolean flagC = this.flagC;
            boolean flagD = this.flagD;
            ViewGroup parentGroup = this.parentGroup;
            FrameLayout adContainer = this.adContainer;
            String adGroup = this.adGroup;
            String tagA = this.tagA;
            boolean flagE = this.flagE;
            boolean flagF = this.flagF;
            boolean flagG = this.flagG;
            Function0 onLoadCallback = this.onLoadCallback;
            Function0 onFailCallback = this.onFailCallback;
            // BannerLoadCoroutine receives the load callback before the failure callback.
            CoroutineLauncher.launch(scope, null, new BannerLoadCoroutine(activity, parentGroup, adContainer, adKey, fallbackKey, adGroup, tagA, null, onLoadCallback, onFailCallback, flagA, flagB, flagC, flagD, flagE, flagF, flagG), 3);
            break;
         }
         default: {
            CoroutineScope scope = Dispatchers.getMainScope();
            Activity activity = this.activity;
            String adKey = this.adKey;
            String fallbackKey = this.fallbackKey;
            boolean flagA = this.flagA;
            boolean flagB = this.flagB;
            FrameLayout adContainer = this.adContainer;
            boolean flagC = this.flagC;
            boolean flagD = this.flagD;
            String adGroup = this.adGroup;
            String tagA = this.tagA;
            boolean flagE = this.flagE;
            boolean flagF = this.flagF;
            ViewGroup parentGroup = this.parentGroup;
            boolean flagG = this.flagG;
            Function0 onFailCallback = this.onFailCallback;
            Function0 onLoadCallback = this.onLoadCallback;
            // BannerShowCoroutine receives the failure callback before the load callback, the
            // reverse of the other branch, so argument lists must not be copied from one branch to
            // the other.
            CoroutineLauncher.launch(scope, null, new BannerShowCoroutine(activity, parentGroup, adContainer, adKey, fallbackKey, adGroup, tagA, null, onFailCallback, onLoadCallback, flagA, flagB, flagC, flagD, flagE, flagF, flagG), 3);
         }
      }

   }

   @Override
   public void onAdException() {
      // An exception is the only failure event that hides the container in mode 0.
      switch (this.mode) {
         case 0:
            this.adContainer.setVisibility(View.GONE);
            this.onFailCallback.invoke();
            break;
         default:
            this.adContainer.setVisibility(View.GONE);
            this.onFailCallback.invoke();
      }

   }

   @Override
   public void onAdClick() {
   }
}
