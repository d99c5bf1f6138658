/*
 * Clickable text span for the pay wall's legal links: kind 0 opens the terms URL and any other
 * kind opens the privacy URL, each first logging its own event. Failures to open are turned into
 * long toasts rather than exceptions, and both kinds draw the link underlined.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;

public final class PayWallLinkSpan extends ClickableSpan {
    
    public final int kind;
    public final PayWallActivity activity;
    
    public PayWallLinkSpan(PayWallActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // The event is logged before the URL is opened, so it is recorded even when no app can
        // handle the link.
        switch (kind) {
            case 0:
                PayWallConfigSetter.logEvent(null, PayWallActivity.getTermsEventName(activity));
                try {
                    // Any failure while opening stays inside the click. A missing handler app
                    // gives the install-browser toast, and anything else gives the retry-later
                    // toast. The ActivityNotFoundException handler has to come before the general
                    // Exception one.
                    PayWallActivity.openUrl(activity, activity, Uri.parse(PayWallActivity.getTermsUrl(activity)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.sub_No_application_request_install_web_browser, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.sub_error_try_again_later, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                PayWallConfigSetter.logEvent(null, PayWallActivity.getPrivacyEventName(activity));
                try {
                    PayWallActivity.openUrl(activity, activity, Uri.parse(PayWallActivity.getPrivacyUrl(activity)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.sub_No_application_request_install_web_browser, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.sub_error_try_again_later, Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
    
    /**
     * Both kinds keep the superclass's link styling and add an underline.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 0:
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                return;
        }
    }
}
