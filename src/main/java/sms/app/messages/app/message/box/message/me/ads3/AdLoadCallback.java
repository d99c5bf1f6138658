/*
 * Routes native and banner ad events to callbacks, with behaviour chosen by the mode fixed at
 * construction. The first constructor sets mode 2. In that mode, load and load-failure call a
 * one-argument callback with the holder's element, and the other events are passed on to a wrapped
 * NativeAdListener when one is present. The second constructor takes the mode from the caller. In
 * modes 0 and 1, a load calls a no-argument callback, and failures hide a FrameLayout and then
 * call a failure callback. The three object fields mean different things in each constructor, and
 * every handler casts them to match.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.view.View;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;

public final class AdLoadCallback implements NativeAdListener, BannerAdListener {
   // 0 and 1 hide a container; 2 forwards the events to a wrapped listener
   public final int mode;
   /**
    * A Function1 in mode 2 and a Function0 in modes 0 and 1; the casts in onAdLoad and
    * onAdFailToLoad depend on this pairing.
    */
   public final Function callback;
   /**
    * In mode 2 this is the wrapped listener, which may be null and is null-checked before every
    * forward; in modes 0 and 1 it is the container that gets hidden.
    */
   public final Object target;
   /**
    * In mode 2 this is the AdViewHolder whose element is passed to the callback; in modes 0 and 1
    * it is the failure Function0.
    */
   public final Object extra;

   public AdLoadCallback(Function1 callback, AdViewHolder adViewHolder, NativeAdListener listener) {
      this.mode = 2;
      this.callback = (Function)callback;
      this.extra = adViewHolder;
      this.target = listener;
   }

   /**
    * Only 0 and 1 give target and extra the FrameLayout and Function0 types that the handlers cast
    * them to; any other value takes the default branches, which cast them as in mode 2.
    */
   public AdLoadCallback(Function0 callback, FrameLayout adContainer, Function0 failCallback, int mode) {
      this.mode = mode;
      this.callback = (Function)callback;
      this.target = adContainer;
      this.extra = failCallback;
   }

   @Override
   public void onAdLoad() {
      switch (this.mode) {
         case 0:
            ((Function0)this.callback).invoke();
            break;
         case 1:
            ((Function0)this.callback).invoke();
            break;
         default:
            // The holder's element is read when the event fires, not when this object is built, so
            // the callback sees the current value.
            AdViewHolder adViewHolder = (AdViewHolder)this.extra;
            ((Function1)this.callback).invoke(adViewHolder.element);
      }

   }

   @Override
   public void onAdDisable() {
      // Mode 0 ignores a disabled ad; mode 1 treats it like a failure, hiding the container before
      // reporting.
      switch (this.mode) {
         case 0:
            break;
         case 1:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdDisable();
            }
      }

   }

   @Override
   public void onAdClosed() {
      // Closed, opened, free, impression and click do nothing in modes 0 and 1; only mode 2
      // reacts, and a null wrapped listener drops the event.
      switch (this.mode) {
         case 0:
         case 1:
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdClosed();
            }
      }
   }

   @Override
   public void onAdOpened() {
      switch (this.mode) {
         case 0:
         case 1:
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdOpened();
            }
      }
   }

   @Override
   public void onAdFree() {
      switch (this.mode) {
         case 0:
         case 1:
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdFree();
            }
      }
   }

   @Override
   public void onAdNoIDFound() {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdNoIDFound();
            }
      }
   }

   @Override
   public void onAdNoInternet() {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdNoInternet();
            }
      }
   }

   @Override
   public void onAdImpression() {
      switch (this.mode) {
         case 0:
         case 1:
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdImpression();
            }
      }
   }

   @Override
   public void onAdFailToLoad() {
      // In mode 2 a failed load calls the same Function1 with the same element as a successful
      // load, and the wrapped listener is not told, so the callback cannot tell the two outcomes
      // apart by this path.
      switch (this.mode) {
         case 0:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         case 1:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         default:
            AdViewHolder adViewHolder = (AdViewHolder)this.extra;
            ((Function1)this.callback).invoke(adViewHolder.element);
      }

   }

   @Override
   public void onAdException() {
      // Unlike onAdDisable, an exception hides the container in both mode 0 and mode 1.
      switch (this.mode) {
         case 0:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         case 1:
            ((FrameLayout)this.target).setVisibility(View.GONE);
            ((Function0)this.extra).invoke();
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdException();
            }
      }

   }

   @Override
   public void onAdClick() {
      switch (this.mode) {
         case 0:
         case 1:
            break;
         default:
            NativeAdListener listener = (NativeAdListener)this.target;
            if(listener != null) {
               listener.onAdClick();
            }
      }
   }
}
