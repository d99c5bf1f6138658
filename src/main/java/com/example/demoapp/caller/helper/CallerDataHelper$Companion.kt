/*
 * with() returns the current value of CallerDataHelper.instanceDelegate(). @Keep stops shrinking
 * tools from removing or renaming this class.
 */
package com.example.demoapp.caller.helper

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper

@Keep
class `CallerDataHelper$Companion` private constructor() {

    private fun getInstance(): CallerDataHelper {
        return CallerDataHelper.instanceDelegate().value
    }

    fun with(): CallerDataHelper {
        return getInstance()
    }
}
