package sms.app.messages.app.message.box.message.me.bootstrap

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * First step of the app start: brings up the Firebase app the analytics, messaging and remote
 * config clients hang off (once per process).
 */
object AppBootstrap {
    @JvmStatic
    fun initialize(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }
}
