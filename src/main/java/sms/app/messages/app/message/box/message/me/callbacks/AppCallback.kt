/*
 * Koin startup passes in the KoinApplication, and one module is registered on it. In that module
 * both Context and Application resolve, as singles, to the same application object, so any
 * dependency that asks for either type gets that object.
 */
package sms.app.messages.app.message.box.message.me.callbacks

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The app's Koin start declaration (kind 0): the application becomes the graph's Android
 * context, which the library screens resolve their dependencies against.
 */
class AppCallback(private val app: Application, private val kind: Int) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(
            module {
                single<Context> { app }
                single<Application> { app }
            }
        )
    }
}
