/*
 * Adapts a two-argument callback of ad model and position into one that receives an
 * AdInListDataModel. Each call unboxes the position, wraps a non-null model and invokes the stored
 * callback. A null model produces no call. The four mode branches do the same work and differ only
 * in the parameter name reported by the null check.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class AdModelCallback implements Function2 {
   /**
    * Changes only the name used in the null-check message; behaviour is the same for every value.
    */
   public final int mode;
   public final Function2 callback;

   public AdModelCallback(int mode, Function2 callback) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object modelValue, Object positionValue) {
      int mode = this.mode;
      Function2 callback = this.callback;
      AdDataModel model = (AdDataModel)modelValue;
      // Unboxing means a null position throws NullPointerException before any branch runs.
      int position = (Integer)positionValue;
      switch(mode) {
      case 0:
         // Throws with this name if the stored callback is null, and does so even when the model
         // is null.
         Intrinsics.checkNotNullParameter(callback, "$nativeAdFailedCallBack");
         if(model != null) {
            AdInListDataModel listModel = new AdInListDataModel(model);
            callback.invoke(listModel, position);
         }
         break;
      case 1:
         Intrinsics.checkNotNullParameter(callback, "$nativeAdLoadCallBack");
         if(model != null) {
            AdInListDataModel listModel = new AdInListDataModel(model);
            callback.invoke(listModel, position);
         }
         break;
      case 2:
         Intrinsics.checkNotNullParameter(callback, "$bannerInlAdFailedCallBack");
         if(model != null) {
            AdInListDataModel listModel = new AdInListDataModel(model);
            callback.invoke(listModel, position);
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(callback, "$bannerInlAdLoadCallBack");
         if(model != null) {
            AdInListDataModel listModel = new AdInListDataModel(model);
            callback.invoke(listModel, position);
         }
      }

      // Unit is returned in every branch, including when the model was null and nothing was
      // called.
      return Unit.INSTANCE;
   }
}
