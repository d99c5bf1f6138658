/*
 * Two no-argument callbacks with no default bodies, so implementers must provide both.
 */
package sms.app.messages.app.message.box.message.me.premium

/**
 * Outcome of the ad offered to unlock a pro feature: [watchAd] when the user watched it through,
 * [noAd] when no ad could be shown or it was closed early.
 */
interface PremiumAdCallback {
    fun watchAd()
    fun noAd()
}
