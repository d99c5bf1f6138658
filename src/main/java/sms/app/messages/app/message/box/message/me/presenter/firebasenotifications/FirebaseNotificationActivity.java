package sms.app.messages.app.message.box.message.me.presenter.firebasenotifications;

import android.content.Intent;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.componentbase.InjectableActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Landing screen for taps on push notifications and deep links that name the paywall, feedback,
 * an external URL or the bubble screen. A request carrying "isPremium" opens the paywall; every
 * other request goes on to the home screen with the notification's extras. The screen itself
 * shows nothing and closes at once.
 */
public final class FirebaseNotificationActivity extends InjectableActivity {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent source = getIntent();
        if (source != null && source.hasExtra("isPremium")) {
            ActivityNavigator.openPaywall(this, "firebase_notification", false, HomeActivity.class);
        } else {
            Intent home = new Intent(this, HomeActivity.class);
            if (source != null && source.getExtras() != null) {
                home.putExtras(source.getExtras());
            }
            startActivity(home);
        }
        finish();
    }
}
