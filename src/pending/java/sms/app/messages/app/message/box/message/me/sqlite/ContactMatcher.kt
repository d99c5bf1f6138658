package sms.app.messages.app.message.box.message.me.sqlite

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager

import java.util.Locale

import sms.app.messages.app.message.box.message.me.compat.LocaleCompat
import sms.app.messages.app.message.box.message.me.o000o0oo.o000
import sms.app.messages.app.message.box.message.me.o0Oo0o00.OyIbF7L6XB
import sms.app.messages.app.message.box.message.me.o0Oo0o00.R7N8DF4OVS
import sms.app.messages.app.message.box.message.me.o0Oo0o0o.OooO0OO
import sms.app.messages.app.message.box.message.me.o0Oo0oO.OooOo
import sms.app.messages.app.message.box.message.me.o0Oo0oO.o0ooOOo

class ContactMatcher(private val context: Context) {
    private val phoneNumberUtil: OyIbF7L6XB
    private val countryCodeValue: String

    init {
        val metadataLoader = OooOo(context.assets)
        val metadataDependencies = OooO0OO(metadataLoader)
        phoneNumberUtil = OyIbF7L6XB(
            o0ooOOo(
                metadataDependencies.Wja3o2vx62(),
                metadataLoader,
                metadataDependencies.HISPj7KHQ7()
            ),
            metadataDependencies,
            o000.OooOOOO()
        )
        // Region: SIM country, then network country, then device locale, else "IN"
        var userCountry: String? = null
        try {
            // A null manager fails the !! and is caught, so lookup moves on to the next source.
            val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
            userCountry = tm!!.simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (userCountry == null) {
            try {
                val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
                userCountry = tm!!.networkCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (userCountry == null) {
                try {
                    // The locale list API exists from N; older versions only have the single
                    // locale field.
                    userCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        LocaleCompat.firstLocale(context.resources.configuration.locales).country
                    } else {
                        context.resources.configuration.locale.country
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (userCountry == null) userCountry = "IN"
            }
        }
        // Locale.ROOT keeps the case mapping fixed, so "in" becomes "IN" even under a Turkish
        // default locale.
        countryCodeValue = userCountry!!.toUpperCase(Locale.ROOT)
    }

    fun isSamePhoneNumber(first: String, second: String): Boolean {
        // Identical strings, ignoring case, match without parsing.
        if (first.equals(second, true)) {
            return true
        }

        try {
            // Both the platform compare and a match level of at least SHORT_NSN_MATCH must agree;
            // any exception counts as no match.
            if (PhoneNumberUtils.compare(first, second) &&
                phoneNumberUtil.BsUTWEAMAI(first, second) >= R7N8DF4OVS.SHORT_NSN_MATCH
            ) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Returns the input unchanged when parsing throws or yields null.
     */
    fun normalizeNumber(number: String): String {
        try {
            return phoneNumberUtil.OooO0OO(
                number,
                countryCodeValue
            ).DxDJysLV5r()?.toString() ?: number

        } catch (e: Exception) {
            System.out.print(e.message)
        }
        return number
    }
}
