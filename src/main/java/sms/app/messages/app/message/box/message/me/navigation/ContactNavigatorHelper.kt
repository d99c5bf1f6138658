package sms.app.messages.app.message.box.message.me.navigation

import android.content.Context
import javax.inject.Inject

/**
 * Navigation entry point held by the contact picker screen.
 */
class ContactNavigatorHelper @Inject constructor(val context: Context)
