/*
 * Turns banner events into showing or hiding a container. A load always calls the load callback. A
 * failed load or an exception always hides the container and then calls the failure callback.
 * Missing ID and no internet do the same only when the mode is not 0. Closed, opened, free,
 * impression and click are ignored.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.view.View;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

public final class BannerHideListener implements BannerAdListener {
   /**
    * Only 0 is tested; every other value behaves the same way.
    */
   public final int mode;
   public final Function0 onLoadCallback;
   public final FrameLayout adContainer;
   public final Function0 onFailCallback;

   public BannerHideListener(Function0 onLoadCallback, FrameLayout adContainer, Function0 onFailCallback, int mode) {
      this.mode = mode;
      this.onLoadCallback = onLoadCallback;
      this.adContainer = adContainer;
      this.onFailCallback = onFailCallback;
   }

   @Override
   public void onAdDisable() {
      // For any non-zero mode a disabled ad hides the container but, unlike missing ID or no
      // internet, does not call the failure callback, so the caller is not told.
      switch (this.mode) {
         case 0:
            break;
         default:
            this.adContainer.setVisibility(View.GONE);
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
      // Failed load and exception act the same whatever the mode.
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
   public void onAdException() {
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
