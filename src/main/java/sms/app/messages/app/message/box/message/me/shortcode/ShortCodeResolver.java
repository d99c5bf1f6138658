/*
 * Classifies a message's sender address in a single pass over its characters.
 */
package sms.app.messages.app.message.box.message.me.shortcode;

import sms.app.messages.app.message.box.message.base_module.model.Message;

/**
 * Tells whether a message comes from a short code or an alphanumeric sender (a bank, a service)
 * rather than a phone number one can reply to.
 */
public final class ShortCodeResolver {
    private ShortCodeResolver() {
    }

    /** True when the address holds letters, or has fewer than 7 digits ("56161", "AX-HDFCBK"). */
    public static boolean resolve(Message message) {
        String address = message.getAddress();
        // A missing or empty address counts as a number one can reply to.
        if (address == null || address.isEmpty()) {
            return false;
        }
        int digits = 0;
        for (int i = 0; i < address.length(); i++) {
            char c = address.charAt(i);
            // Character.isLetter also matches letters of other scripts.
            if (Character.isLetter(c)) {
                return true;
            }
            if (Character.isDigit(c)) {
                digits++;
            }
        }
        // Symbols such as '+', '-' and spaces are not counted: "+1 555 0100" has 8 digits and
        // gives false, while "56161" has 5 and gives true.
        return digits < 7;
    }
}
