/*
 * Compares phone numbers by their digits only, with ContactMatcher's same-number test as a
 * fallback.
 */
package sms.app.messages.app.message.box.message.me.pipeline;

import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;

/**
 * Matches a phone number against a search query: the query's digits must occur in the number's
 * digits, or the two must be the same number.
 */
public final class SearchStep {
    private final ContactMatcher phoneNumberUtils;

    public SearchStep(ContactMatcher phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
    }

    public final boolean matches(String number, CharSequence query) {
        String queryDigits = digitsOf(query);
        if (queryDigits.isEmpty()) {
            // A query without digits, such as a name, never matches a number, and the fallback is
            // not tried.
            return false;
        }
        String numberDigits = digitsOf(number);
        // E.g. query (555) becomes 555 and number +1 555 0100 becomes 15550100, which contains it.
        return numberDigits.contains(queryDigits)
                || this.phoneNumberUtils.isSamePhoneNumber(number, query.toString());
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // isDigit also accepts non-ASCII Unicode digits.
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
