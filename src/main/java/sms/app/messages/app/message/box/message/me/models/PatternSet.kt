package sms.app.messages.app.message.box.message.me.models

/**
 * Remote control of the splash interstitial ("homes_splash_int_control"): whether it is shown,
 * how many seconds the splash waits for it, and whether its loading dialog can be cancelled.
 */
data class PatternSet(
    val enableInt: Boolean,
    val waitTime: Int,
    val dialogCancellable: Boolean
)
