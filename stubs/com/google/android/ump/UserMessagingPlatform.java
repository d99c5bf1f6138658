/** Stand-in for Google UMP consent (not served here): no form and no network; the consent status comes from the setting messages.consent.status. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent status is read from the system property "messages.consent.status" (0 unknown,
 * 1 not required, 2 required, 3 obtained; default 1). A required form cannot be shown here, so
 * the dismiss listener gets an internal error and the status stays as it is.
 */
public final class UserMessagingPlatform {
    public static final String STATUS_PROPERTY = "messages.consent.status";
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        final boolean required = INFO.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
        post(() -> listener.onConsentFormDismissed(required
                ? new FormError(FormError.INTERNAL_ERROR, "No consent form is available in this build.")
                : null));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class Info implements ConsentInformation {
        private Integer status;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            synchronized (this) {
                // params is ignored and onFailure is never called here, while UMP can report a
                // failed update to it.
                status = Integer.getInteger(STATUS_PROPERTY, ConsentStatus.NOT_REQUIRED);
            }
            post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public synchronized int getConsentStatus() {
            // Before the first update this answers UNKNOWN, whereas UMP keeps the status stored
            // from earlier sessions.
            return status != null ? status : ConsentStatus.UNKNOWN;
        }

        @Override
        public boolean canRequestAds() {
            int current = getConsentStatus();
            return current == ConsentStatus.NOT_REQUIRED || current == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public synchronized void reset() {
            status = null;
        }
    }
}
