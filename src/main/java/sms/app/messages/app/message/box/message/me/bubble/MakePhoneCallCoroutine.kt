/*
 * Exposes the bubble activity's makePhoneCall extension as a plain top-level function taking the
 * activity and the number.
 */
package sms.app.messages.app.message.box.message.me.bubble

import sms.app.messages.app.message.box.message.me.ads4.makePhoneCall
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity

fun makePhoneCallCoroutine(activity: MessagesBubbleActivity, number: String) {
    activity.makePhoneCall(number)
}
