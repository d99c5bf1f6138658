package sms.app.messages.app.message.box.message.me.helper

import android.app.Activity
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import sms.app.messages.app.message.box.message.me.ads4.createThemedLayout
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/** The analytics and ad name of the screen this context shows. */
fun Context.getScreenName(): String = sms.app.messages.app.message.box.message.me.ads4.getScreenName(this)

/** Builds the themed frame that holds an inline banner on this screen. */
fun Activity.createBannerLayout(appPreference: AppPreferences): ConstraintLayout =
    createThemedLayout(appPreference)
