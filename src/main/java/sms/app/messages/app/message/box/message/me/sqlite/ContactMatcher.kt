/*
 * Compares and normalizes phone numbers. init picks a default region once. normalizeNumber parses
 * with that region through libphonenumber. isSamePhoneNumber needs Android's PhoneNumberUtils and
 * libphonenumber to both agree.
 */
package sms.app.messages.app.message.box.message.me.sqlite

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager

import java.util.Locale

import com.google.i18n.phonenumbers.PhoneNumberUtil

class ContactMatcher(private val context: Context) {
    private val phoneNumberUtil: PhoneNumberUtil
    private val countryCodeValue: String

    init {
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Region: SIM country, then network country, then device locale, else "IN"
        var userCountry: String? = null
        try {
            val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
            userCountry = tm!!.simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only a null result moves on to the next source. Any non-null value from the SIM is kept
        // as is.
        if (userCountry == null) {
            try {
                val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
                userCountry = tm!!.networkCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (userCountry == null) {
                try {
                    userCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.resources.configuration.locales.get(0).country
                    } else {
                        context.resources.configuration.locale.country
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (userCountry == null) userCountry = "IN"
            }
        }
        // The ROOT locale keeps the case change stable whatever the device locale is, so "in"
        // always becomes "IN".
        countryCodeValue = userCountry!!.uppercase(Locale.ROOT)
    }

    fun matches(first: String, second: String): Boolean = isSamePhoneNumber(first, second)

    fun isSamePhoneNumber(first: String, second: String): Boolean {
        // An exact case-insensitive match returns early without parsing.
        if (first.equals(second, true)) {
            return true
        }

        try {
            // Both checks must pass. MatchType goes up from NO_MATCH through SHORT_NSN_MATCH,
            // NSN_MATCH and EXACT_MATCH, so any of the last three counts. A parse exception gives
            // false.
            if (PhoneNumberUtils.compare(first, second) &&
                phoneNumberUtil.isNumberMatch(first, second) >= PhoneNumberUtil.MatchType.SHORT_NSN_MATCH
            ) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    fun normalizeNumber(number: String): String {
        try {
            // Keeps only the national significant number. For example, "+91 98765 43210" becomes
            // "9876543210". Input that fails to parse is returned unchanged.
            return phoneNumberUtil.parse(
                number,
                countryCodeValue
            ).nationalNumber?.toString() ?: number

        } catch (e: Exception) {
            System.out.print(e.message)
        }
        return number
    }
}
