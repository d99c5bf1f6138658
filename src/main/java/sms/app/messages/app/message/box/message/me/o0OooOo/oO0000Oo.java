/*
 * Stores privacy flags in static volatile fields so that a write on one thread is visible to reads
 * on other threads.
 */
package sms.app.messages.app.message.box.message.me.o0OooOo;

/**
 * Privacy choices handed to an ad network at startup: GDPR consent with the version of the consent
 * text shown, and the CCPA opt-in.
 */
public final class oO0000Oo {
    /**
     * Boxed, so null means the status was never set.
     */
    private static volatile Boolean gdprConsent;
    private static volatile String gdprConsentVersion;
    private static volatile Boolean ccpaOptIn;

    private oO0000Oo() {
    }

    /**
     * Each call replaces both values, so a later call overwrites the earlier consent and version.
     */
    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprConsentVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
