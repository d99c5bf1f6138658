/*
 * Serves three click actions on the feedback screen from one listener class, chosen by the kind
 * code. Kind 0 closes the activity, kind 1 opens the privacy policy URL, and any other kind opens
 * the terms URL. Both URLs come from the Analytics singleton and go to the activity's URL-tab
 * helper.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * 0 closes the screen, 1 opens the privacy policy, and any other value opens the terms.
     */
    public final int kind;
    public final FeedBackActivity activity;

    public
    FeedbackClickListener(FeedBackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        FeedBackActivity activity = this.activity;

        switch (kind) {

            case 0: {

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                activity.finish();
                break;
            }
            case 1: {

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                // The URL is read at click time from a fresh getInstance call, not stored in the
                // listener.
                String privacyUrl = (String) Analytics.getInstance().getPrivacyPolicyUrl();
                activity.openUrlInChromeTab(privacyUrl);
                break;
            }
            default: {

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                String termsUrl = (String) Analytics.getInstance().getTermsUrl();
                activity.openUrlInChromeTab(termsUrl);
                break;
            }
        }

    }

}
