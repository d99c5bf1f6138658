/*
 * Opens the private shared-preferences file "Lib_Subscription_Preference" and assigns it to one of
 * two static fields. The choice depends on the id of the static SubscriptionConfig: 17 sends it to
 * FontPreference.preferences, and any other id to this class's sharedPreferences.
 * sharedPreferences stays null until initPreferences takes the default branch.
 */
package sms.app.messages.app.message.box.message.me.preferences2;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.library.SubscriptionConfig;
import sms.app.messages.app.message.box.message.me.feedbackconfig.FontPreference;
import sms.app.messages.app.message.box.message.me.intrinsics.Intrinsics;

public final class SubscriptionPreferences {

    public static final SubscriptionConfig subscriptionConfig = new SubscriptionConfig(18, 0);
    private final Context context;
    /**
     * Static, so every instance shares it. Each call of initPreferences that takes the default
     * branch replaces it.
     */
    public static SharedPreferences sharedPreferences;

    public SubscriptionPreferences(Context context) {
        Intrinsics.OooO0oo(context, "context");
        this.context = context;
    }

    public final void initPreferences() {
        SubscriptionConfig config = subscriptionConfig;
        // Mode 0 is MODE_PRIVATE. The same file name is opened on every call.
        final SharedPreferences sharedPref = context.getSharedPreferences("Lib_Subscription_Preference", 0);
        // The config's case index decides which holder receives the preferences
        switch (config.id) {
            case 17:
                Intrinsics.OooO0oo(sharedPref, "<set-?>");
                FontPreference.preferences = sharedPref;
                break;
            default:
                Intrinsics.OooO0oo(sharedPref, "<set-?>");
                sharedPreferences = sharedPref;
                break;
        }
    }
}
