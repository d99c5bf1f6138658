/*
 * Callback invoked with the result of a native ad load for one home list row. It sets the
 * visibility of the row's native frame, its divider and, in mode 1, the banner frame.
 */
package sms.app.messages.app.message.box.message.me.homeads

import android.view.View

/**
 * Native ad result for a home list ad row: a loaded ad shows the native frame and its divider,
 * anything else hides them. mode 1 comes from the native-first path, 0 from the banner fallback.
 */
class HomeNativeAdListener(
    private val holder: ConversationListAdapter.AdViewHolder,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val binding = holder.binding
        // Only Boolean true counts as loaded; false, null or any other object hides the row.
        if (result == true) {
            binding.flListAds.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            // Mode 1 hides the banner frame so only the native ad shows; mode 0 leaves the banner
            // frame as it is.
            if (mode == 1) binding.flBannerListAds.visibility = View.GONE
        } else {
            // A failed load leaves the banner frame untouched in either mode.
            binding.flListAds.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }
    }
}
