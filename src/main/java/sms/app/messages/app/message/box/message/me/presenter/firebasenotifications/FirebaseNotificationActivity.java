/*
 * Routes the intent of a tapped push notification or link, then finishes in every case. The
 * branches are checked in order, so an intent that carries "isPremium" opens the paywall even when
 * it also names another screen. Anything that matches no branch starts the home screen with all of
 * the original extras.
 */
package sms.app.messages.app.message.box.message.me.presenter.firebasenotifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.componentbase.InjectableActivity;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.push.NotificationConstants;

/**
 * Landing screen for taps on push notifications and deep links that name the paywall, feedback,
 * an external URL or the bubble screen. A request carrying "isPremium" or naming the paywall opens
 * the paywall, feedback opens the feedback screen, an external http(s) URL opens in the browser;
 * every other request goes on to the home screen with the notification's extras. The screen itself
 * shows nothing and closes at once.
 */
public final class FirebaseNotificationActivity extends InjectableActivity {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent source = getIntent();
        String name = source == null ? null : source.getStringExtra(NotificationConstants.getActivityNameKey());
        // A missing URL extra becomes the string "null" through String.valueOf. That parses to a
        // Uri with no scheme, so the external-URL branch can never match it.
        Uri url = Uri.parse(source == null ? "" : String.valueOf(source.getStringExtra(NotificationConstants.getWebUrlKey())));
        // Only the presence of "isPremium" counts; its value is never read.
        if ((source != null && source.hasExtra("isPremium")) || "PayWallActivity".equals(name)) {
            ActivityNavigator.openPaywall(this, "firebase_notification", false, HomeActivity.class);
        } else if ("FeedBackActivity".equals(name)) {
            AppUtilsKt.sendFeedback(this, new AppPreferences(this), getString(R.string.app_name_message));
        } else if ("ExternalURL".equals(name) && ("http".equalsIgnoreCase(url.getScheme()) || "https".equalsIgnoreCase(url.getScheme()))) {
            startActivity(new Intent(Intent.ACTION_VIEW, url).addCategory(Intent.CATEGORY_BROWSABLE));
        } else {
            Intent home = new Intent(this, HomeActivity.class);
            // The extras are copied so the home screen receives everything the notification
            // carried.
            if (source != null && source.getExtras() != null) {
                home.putExtras(source.getExtras());
            }
            startActivity(home);
        }
        // Reached from every branch, so this screen never stays on the back stack.
        finish();
    }
}
