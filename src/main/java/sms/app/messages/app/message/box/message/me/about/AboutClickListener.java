/*
 * Routes clicks on the about screen by the kind given at construction: 0 goes back, 1 logs an
 * analytics event and opens the privacy policy URL, and any other value logs a second event and
 * opens the terms URL. Both URLs are read from Analytics.getPrivacyPolicyConfig() on each click,
 * not stored in the listener.
 */
package sms.app.messages.app.message.box.message.me.about;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public AboutClickListener(AboutActivity aboutActivity, int i) {
        this.kind = i;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AboutActivity activity = this.activity;
        switch (i) {
            case 0:
                AboutActivity.onBackClick(activity);
                break;
            case 1:
                int i2 = AboutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent(null, "about_us_privacy_policy");
                activity.openUrl((String) Analytics.getPrivacyPolicyConfig().getPrivacyPolicyUrl());
                break;
            // Every kind other than 0 or 1, including negative values, opens the terms.
            default:
                int i3 = AboutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent(null, "about_us_terms_and_conditions");
                activity.openUrl((String) Analytics.getPrivacyPolicyConfig().getTermsUrl());
                break;
        }
    }
}
