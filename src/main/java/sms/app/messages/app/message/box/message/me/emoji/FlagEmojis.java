/*
 * Fixed array of country flag icons for the picker's Flags page, built once at class load from
 * two-letter codes.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Country flag emojis of the "Flags" page of the emoji picker, one per ISO country code.
 */
public final class FlagEmojis {

    /**
     * Forty-six codes in display order. Each must begin with two uppercase letters, since
     * EmojiLists.flags maps each letter straight to a regional indicator without checking it.
     */
    private static final String[] COUNTRIES = {
            "US",
            "GB",
            "IN",
            "BR",
            "PT",
            "ES",
            "FR",
            "DE",
            "IT",
            "CA",
            "MX",
            "AR",
            "JP",
            "KR",
            "CN",
            "AU",
            "RU",
            "TR",
            "ID",
            "PK",
            "BD",
            "NG",
            "ZA",
            "EG",
            "SA",
            "AE",
            "PH",
            "VN",
            "TH",
            "NL",
            "BE",
            "SE",
            "NO",
            "DK",
            "FI",
            "PL",
            "IE",
            "CH",
            "AT",
            "GR",
            "IL",
            "NZ",
            "CO",
            "CL",
            "PE",
            "UA"
    };

    /**
     * Public and shared by every reader; it is built once, and writing into it changes the page
     * everywhere.
     */
    public static final EmojiIcon[] EMOJIS = EmojiLists.flags(COUNTRIES);

    private FlagEmojis() {
    }
}
