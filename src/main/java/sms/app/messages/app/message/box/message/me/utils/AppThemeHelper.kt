package sms.app.messages.app.message.box.message.me.utils

import android.content.Context
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker

/**
 * Screen-level look and ad state for a context.
 */
class AppThemeHelper(private val context: Context) {

    /** Toolbar navigation (back) icon. */
    fun navigationIcon(): Int = R.drawable.ic_p4_back

    /** True when the ad-free plan is in force, so the screen shows no ads. */
    fun isOnline(): Boolean = AdsPolicyChecker(context).isAdFree()
}
