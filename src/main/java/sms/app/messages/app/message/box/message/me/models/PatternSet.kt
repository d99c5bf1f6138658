package sms.app.messages.app.message.box.message.me.models

/**
 * Remote settings of the splash interstitial: whether it is shown, how long the splash waits for
 * it (seconds) and whether its loading dialog can be cancelled.
 */
data class PatternSet(
    val enableInt: Boolean,
    val waitTime: Int,
    val dialogCancellable: Boolean
)
