package sms.app.messages.app.message.box.message.me.utils

import android.os.Bundle
import sms.app.messages.app.message.box.message.me.billing2.Analytics

/** Logs an analytics event with optional parameters. */
fun logEvent(bundle: Bundle?, eventName: String) = Analytics.logEvent(bundle, eventName)
