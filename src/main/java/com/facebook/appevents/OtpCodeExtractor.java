package com.facebook.appevents;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pulls the one-time code out of an OTP message: the first group of 4 to 8 digits (a code
 * written as "123-456" or "123 456" is joined). Returns "" when the text holds none.
 */
public final class OtpCodeExtractor {
    private static final Pattern CODE = Pattern.compile("\\b(\\d{3})[- ](\\d{3})\\b|\\b(\\d{4,8})\\b");
    private static final Pattern PORTUGUESE_CODE = Pattern.compile("(?i)c\u00f3digo[^0-9]{0,40}(\\d{4,8})");

    private OtpCodeExtractor() {
    }

    public static String extractOtp(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = CODE.matcher(text);
        if (!matcher.find()) {
            return "";
        }
        if (matcher.group(3) != null) {
            return matcher.group(3);
        }
        return matcher.group(1) + matcher.group(2);
    }

    /** Prefers the digits that follow the word "código"; else as extractOtp. */
    public static String extractPortugueseOtp(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = PORTUGUESE_CODE.matcher(text);
        return matcher.find() ? matcher.group(1) : extractOtp(text);
    }
}
