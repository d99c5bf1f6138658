/*
 * Called with one untyped argument; kind 1 logs a debug line naming the activity's class, and any
 * other kind throws AssertionError on the first call.
 */
package sms.app.messages.app.message.box.message.me.base

import android.app.Activity
import android.util.Log

/**
 * Listener the ad module calls with the activity an app-open ad event concerns (kind 1: the
 * splash setup); it records which screen the event happened on.
 */
class SplashConfigCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            // A non-Activity argument, null included, is ignored.
            1 -> if (target is Activity) {
                Log.d("AppOpenAd", "open ad event on " + target.javaClass.simpleName)
            }
            else -> throw AssertionError(kind)
        }
    }
}
