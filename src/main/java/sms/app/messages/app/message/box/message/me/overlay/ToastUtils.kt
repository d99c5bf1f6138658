/*
 * Two process-wide flags, both false at start, exposed to Java as static getters and setters.
 */
package sms.app.messages.app.message.box.message.me.overlay

/**
 * Overlay state of the call-end screen: whether its overlay is enabled and currently visible.
 * Both are cleared when the screen pauses or is replaced by a new call.
 */
object ToastUtils {
    @JvmStatic
    var isOverlayEnabled: Boolean = false

    @JvmStatic
    var isOverlayVisible: Boolean = false
}
