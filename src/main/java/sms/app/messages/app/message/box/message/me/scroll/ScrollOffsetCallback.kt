/*
 * Reports the offsets of both axes in one call, horizontal first.
 */
package sms.app.messages.app.message.box.message.me.scroll

/**
 * Receives a list's horizontal and vertical scroll offsets after each scroll step.
 */
interface ScrollOffsetCallback {
    fun onOffsetChanged(horizontalOffset: Int, verticalOffset: Int)
}
