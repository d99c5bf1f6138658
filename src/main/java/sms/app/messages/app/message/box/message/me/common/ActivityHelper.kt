/*
 * Switches an activity's resources to the language held in LanguageHolder before the activity
 * inflates its views.
 */
package sms.app.messages.app.message.box.message.me.common

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale
import sms.app.messages.app.message.box.message.me.config.LanguageHolder

/**
 * Work a library screen does before super.onCreate: applies the language the host app set for
 * the library, so its texts come in that language.
 */
object ActivityHelper {

    @JvmStatic
    fun beforeCreate(activity: Activity) {
        val language = LanguageHolder.getLanguage()
        // With no stored language, the system locale stays in place.
        if (language.isNullOrEmpty()) return
        val locale = Locale.forLanguageTag(language)
        val resources = activity.resources
        // A copy is changed and then applied, so the live configuration is replaced in one
        // updateConfiguration call.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
