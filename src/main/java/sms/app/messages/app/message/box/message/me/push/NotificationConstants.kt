/*
 * Holds push notification keys and resources, plus the state that decides where a notification
 * click leads. The two click-extra keys are read from system properties on every call, so a
 * property set later applies to the next notification. The navigation state lives in plain object
 * fields and is shared by every caller in the process: the activity-name key, the web-url key, a
 * web URL and a screen mapper. callbackForIntent reads this state, and clearNavigationState
 * restores it.
 */
package sms.app.messages.app.message.box.message.me.push

import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.me.R

/**
 * Keys and resources of the push notifications, and the navigation state a notification click
 * resolves against. The two click-extra keys are settings (system properties
 * `messages.push.primaryKey` and `messages.push.secondaryKey`, see README); unset, each falls back
 * to its property name, which both the sender and the receiver then share.
 */
object NotificationConstants {

    private const val PRIMARY_KEY_SETTING = "messages.push.primaryKey"
    private const val SECONDARY_KEY_SETTING = "messages.push.secondaryKey"
    private const val DEFAULT_ACTIVITY_NAME_KEY = "activity"
    private const val DEFAULT_WEB_URL_KEY = "url"

    /**
     * Keys under which callbackForIntent also stores the name and URL. Setters replace them until
     * clearNavigationState restores the defaults.
     */
    private var activityNameKey: String = DEFAULT_ACTIVITY_NAME_KEY
    private var webUrlKey: String = DEFAULT_WEB_URL_KEY
    /**
     * Empty means no override, and the click then carries the action under webUrlKey.
     */
    private var webUrl: String = ""

    /**
     * Maps a screen name from a notification to the class to open; set by the app at start.
     */
    @JvmStatic
    var webUrlCallback: Any? = null

    @JvmStatic
    fun getPrimaryKey(): String = System.getProperty(PRIMARY_KEY_SETTING) ?: PRIMARY_KEY_SETTING

    @JvmStatic
    fun getSecondaryKey(): String = System.getProperty(SECONDARY_KEY_SETTING) ?: SECONDARY_KEY_SETTING

    /** The push data key whose value a click hands on as the screen name (the receiver's primary key). */
    @JvmStatic
    fun dataTitleKey(): String = getPrimaryKey()

    /** The push data key whose value a click hands on as the action (the receiver's secondary key). */
    @JvmStatic
    fun dataBodyKey(): String = getSecondaryKey()

    @JvmStatic
    fun notificationIcon(): Int = R.drawable.ic_push_notification

    @JvmStatic
    fun tickerText(): String = "New notification"

    @JvmStatic
    fun getActivityNameKey(): String = activityNameKey

    @JvmStatic
    fun setActivityNameKey(key: String) {
        activityNameKey = key
    }

    @JvmStatic
    fun getWebUrlKey(): String = webUrlKey

    @JvmStatic
    fun setWebUrlKey(key: String) {
        webUrlKey = key
    }

    @JvmStatic
    fun getWebUrl(): String = webUrl

    @JvmStatic
    fun setWebUrl(url: String) {
        webUrl = url
    }

    /**
     * Resets the navigation state to its defaults and drops the screen mapper.
     */
    @JvmStatic
    fun clearNavigationState() {
        activityNameKey = DEFAULT_ACTIVITY_NAME_KEY
        webUrlKey = DEFAULT_WEB_URL_KEY
        webUrl = ""
        webUrlCallback = null
    }

    /**
     * Builds the intent a notification click opens: the screen the mapper names for [name] (the
     * app's launcher when no mapper is set or it has no answer), carrying the name and action.
     */
    @JvmStatic
    fun callbackForIntent(context: Context, name: String, action: String): Intent {
        // A mapper that is not a one-argument function, or an answer that is not a Class, leaves
        // target null and sends the click to the launcher.
        @Suppress("UNCHECKED_CAST")
        val target = (webUrlCallback as? Function1<String, Any?>)?.invoke(name) as? Class<*>
        val intent = if (target != null) {
            Intent(context, target)
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher activity. In
            // that case a bare ACTION_MAIN intent limited to this package is used instead.
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        }
        intent.putExtra(activityNameKey, name)
        // Example: with webUrl empty and action "reply", the extra is "reply". After setWebUrl(u),
        // it is u whatever the action.
        intent.putExtra(webUrlKey, if (webUrl.isNotEmpty()) webUrl else action)
        // The name and action are stored again under the push keys. Where a key coincides with an
        // earlier one, the later put wins, so if webUrlKey equals the secondary key, the action
        // replaces the URL.
        intent.putExtra(getPrimaryKey(), name)
        intent.putExtra(getSecondaryKey(), action)
        // NEW_TASK lets the intent start from a non-activity context. CLEAR_TOP closes activities
        // above an existing instance of the target in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
}
