/*
 * Declares a call-screening service whose lifecycle overrides only call super and whose screening
 * callback does nothing.
 */
package com.example.demoapp.caller.service

import android.telecom.Call
import android.telecom.CallScreeningService

class CallerService : CallScreeningService() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onScreenCall(callDetails: Call.Details) {
        // Calls are not screened here.
    }
}
