/*
 * The Firebase app is created only when getApps finds none for this context, so calling initialize
 * again does not initialise Firebase twice.
 */
package sms.app.messages.app.message.box.message.me.bootstrap

import android.content.Context
import com.google.firebase.FirebaseApp
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig
import sms.app.messages.app.message.box.message.me.util.DispatchFunction

/**
 * First step of the app start: brings up the Firebase app the analytics, messaging and remote
 * config clients hang off (once per process), and lets a push click open the screen it names.
 */
object AppBootstrap {
    @JvmStatic
    fun initialize(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
        // Unlike the Firebase step, this runs on every call and always works on the shared
        // RemoteConfig instance.
        RemoteConfig.configureWebUrlNavigation(RemoteConfig.getInstance(), "", DispatchFunction(27))
    }
}
