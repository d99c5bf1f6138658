/*
 * Implements the six-argument function type itself, so an instance can be passed wherever the ad
 * module expects that lambda. One FirebaseLogger is created per callback and reused for every
 * event.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import sms.app.messages.app.message.box.message.me.adconfig.FirebaseLogger

/**
 * App-open ad event callback set on the ad module: each event (category, action, activity, ad
 * unit, adapter, error code) is logged like the module's default open-ad logger, then the action
 * is handed to [listener].
 */
class OpenAdEventCallback(
    private val listener: (Any?) -> Unit
) : (String?, String?, Activity, String?, String?, String?) -> Unit {

    private val logger = FirebaseLogger(1)

    override fun invoke(
        category: String?,
        action: String?,
        activity: Activity,
        adUnitId: String?,
        adapter: String?,
        errorCode: String?
    ) {
        // A null category or action becomes an empty string for the logger; the other fields pass
        // through as they are.
        logger.invoke(category ?: "", action ?: "", activity, adUnitId, adapter, errorCode)
        // The listener receives the raw action, which may be null.
        listener(action)
    }
}
