/*
 * Holds one process-wide CallerDataHelper, reached through with() or the lazy delegate. The host
 * app fills the icon, name and callback fields, and the caller-ID screens read them when they show
 * a notification, a header or the call-end ads. Setters pair related values so they change
 * together: setCustomView sets a view with its refresh action, and setNativeAdCallbacks sets the
 * ad hook with the native view action. Registered listeners form a one-shot queue that
 * notifyListeners drains.
 */
package sms.app.messages.app.message.box.message.me.helper

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callback.RestartCallback

/**
 * App-wide settings and hooks of the caller-ID screens: the icon and name shown in the caller
 * notification and call-end header, and the callbacks the host app plugs into the call-end screen
 * (ad container hook, finish, call-end and destroy actions). One shared instance, created lazily.
 */
class CallerDataHelper private constructor() : RestartCallback {

    /** Drawable shown as the app icon on the call-end header; null means the bundled icon. */
    var appIconRes: Int? = null

    /** Name used for the caller notification channel and title; null means the app label. */
    var appName: String? = null

    /** Small icon of the caller notification; null means the bundled icon. */
    var notificationIcon: Int? = null

    /**
     * Called by the call-end screen with itself, its ads container, an action that shows the
     * banner divider and a function that shows or hides the divider and container.
     */
    var mCallEndHook: ((Activity, FrameLayout?, () -> Unit, (Boolean) -> Unit) -> Unit)? = null

    /** Runs when the call-end screen is destroyed. */
    var mOnDestroyAction: ((Activity) -> Unit)? = null

    /** Runs before the call-end screen finishes on back. */
    var finishCallback: ((Activity) -> Unit)? = null

    /** Runs when the user calls back or dials from the call-end screen, before it finishes. */
    var callEndListener: ((Activity) -> Unit)? = null

    /** View the host app supplies for the caller screens, with the action that refreshes it. */
    var customView: ViewGroup? = null
        /**
         * The private setters leave setCustomView as the only way to change the view or its
         * action, so the two stay a pair.
         */
        private set
    var mCustomViewCall: (() -> Unit)? = null
        private set

    /** Runs after a caller screen has sent the user back to the app's home screen. */
    var mScreenFinishCallback: (() -> Unit)? = null

    /**
     * Reads the field at call time, so it returns whichever finish callback is set then, or null.
     */
    override fun getOnComplete(): Function0<*>? = mScreenFinishCallback

    /** Runs when the native ad view of the call-end screen is shown. */
    var mNativeViewCall: (() -> Unit)? = null

    /** Uses the bundled app icon on the call-end header. */
    fun setAppIconDefault() {
        // Stores the drawable id directly, so the header no longer relies on the null fallback.
        appIconRes = R.drawable.ic_app_icon
    }

    /** Uses the bundled app icon as the caller notification's small icon. */
    fun setNotificationIconDefault() {
        notificationIcon = R.drawable.ic_app_icon
    }

    /**
     * Same as assigning mOnDestroyAction; the last call wins.
     */
    fun setAllActivityDestroyCall(action: (Activity) -> Unit) {
        mOnDestroyAction = action
    }

    /** Stores the view and its refresh action together; a later call replaces both. */
    fun setCustomView(view: ViewGroup, refresh: () -> Unit) {
        customView = view
        mCustomViewCall = refresh
    }

    /** Sets the call-end ad hook and the action run when its native view is shown. */
    fun setNativeAdCallbacks(
        callEndHook: (Activity, FrameLayout?, () -> Unit, (Boolean) -> Unit) -> Unit,
        nativeViewCall: () -> Unit
    ) {
        mCallEndHook = callEndHook
        mNativeViewCall = nativeViewCall
    }

    /**
     * Guarded by its own monitor, so adding and notifying may happen on different threads.
     */
    private val listeners = mutableListOf<() -> Unit>()

    /** Registers an action of an open caller screen; [notifyListeners] runs each one once. */
    fun addListener(listener: () -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    /** Runs and clears the registered actions. */
    fun notifyListeners() {
        // The list is copied and cleared under the lock, and the actions run outside it. An action
        // can therefore register again without deadlock or concurrent modification, and the newly
        // registered action waits for the next notifyListeners.
        val pending = synchronized(listeners) { listeners.toList().also { listeners.clear() } }
        pending.forEach { it() }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * instance.
         */
        private val instance: Lazy<CallerDataHelper> = lazy { CallerDataHelper() }

        /**
         * Exposing the delegate lets callers check isInitialized without creating the instance.
         */
        @JvmStatic
        fun instanceDelegate(): Lazy<CallerDataHelper> = instance

        @JvmStatic
        fun with(): CallerDataHelper = instance.value
    }
}
