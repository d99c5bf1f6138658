/*
 * Suspends while the home drawer's message list scrolls back to its start, passing 30 and 1f to
 * scrollToStartOffset.
 */
package sms.app.messages.app.message.box.message.me.callbacks4

import sms.app.messages.app.message.box.message.me.ads4.scrollToStartOffset
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun MessageListCoroutine(activity: HomeActivity) {
    activity.binding.drawerContentBinding.rvMessages.scrollToStartOffset(30, 1f)
}
