/*
 * Builds an analytics event name and logs it through Analytics.logEvent. The name joins a prefix
 * from a callback that maps the activity, the event name, the parameter name and an optional
 * suffix with underscores. A non-empty ad ID is added to the bundle under "ad_id". The fifth
 * argument is cast but not used.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogFunction implements Function6 {
   /**
    * Maps an Activity to the name prefix; its result is cast to String.
    */
   public final Function1 activityNameCallback;

   public EventLogFunction(Function1 callback) {
      this.activityNameCallback = callback;
   }

   @Override
   public Object invoke(Object eventNameValue, Object paramNameValue, Object activityValue, Object adIdValue, Object extraValue, Object suffixValue) {
      String eventName = (String)eventNameValue;
      String paramName = (String)paramNameValue;
      Activity activity = (Activity)activityValue;
      String adId = (String)adIdValue;
      String extra = (String)extraValue;
      String suffix = (String)suffixValue;
      Function1 activityNameCallback = this.activityNameCallback;
      // The event name, parameter name and activity must be non-null, or these checks throw; the
      // ad ID, fifth argument and suffix may be null.
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      Intrinsics.checkNotNullParameter(paramName, "paramName");
      Intrinsics.checkNotNullParameter(activity, "activity");
      String suffixPart;
      // For example, prefix "Main", event "click", parameter "banner" and suffix "top" give
      // "Main_click_banner_top"; a null suffix gives "Main_click_banner".
      if(suffix == null) {
         suffixPart = "";
      } else {
         StringBuilder builder = new StringBuilder();
         suffixPart = builder.append("_").append(suffix).toString();
      }

      // <activity name>_<event>_<param>[_<suffix>]
      String eventKey = (String)activityNameCallback.invoke(activity) + "_" + eventName + "_" + paramName + suffixPart;
      Bundle bundle = new Bundle();
      // A null or empty ad ID leaves the bundle empty, but the event is still logged.
      if(adId != null && adId.length() != 0) {
         bundle.putString("ad_id", adId);
      }

      Analytics.logEvent(bundle, eventKey);
      return Unit.INSTANCE;
   }
}
