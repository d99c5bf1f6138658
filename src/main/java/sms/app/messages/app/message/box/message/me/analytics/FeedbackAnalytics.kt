/*
 * Callers receive one shared two-argument function rather than the analytics object, so they log
 * by name and bundle without touching Firebase.
 */
package sms.app.messages.app.message.box.message.me.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Analytics entry of the feedback screens. Events go to Firebase Analytics (names longer than 40
 * characters are dropped, as Analytics would reject them); nothing is logged while Firebase is not
 * initialised.
 */
object FeedbackAnalytics {

    private const val MAX_EVENT_NAME_LENGTH = 40

    /**
     * The lookup waits for the first event; if it throws, the catch yields null, which lazy keeps,
     * so every later event is dropped too.
     */
    private val analytics: FirebaseAnalytics? by lazy {
        try {
            Firebase.analytics
        } catch (e: Exception) {
            null
        }
    }

    private val firebaseLogger: (String, Bundle) -> Unit = { name, params ->
        if (name.length <= MAX_EVENT_NAME_LENGTH) {
            analytics?.logEvent(name, params)
        }
    }

    @JvmStatic
    fun eventLogger(): (String, Bundle) -> Unit = firebaseLogger
}
