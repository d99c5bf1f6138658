package sms.app.messages.app.message.box.message.me.customview.provider

import android.view.View

/**
 * Holds a view that the host app supplies for the quote page of the call-end screen (for example
 * an ad or a promotion). The quote page shows it when present.
 */
class CallerViewProvider private constructor() {

    private var customView: View? = null

    /** The supplied view, or null when none was set. */
    fun view(): View? = customView

    /** Supplies the view to show, or null to show none. */
    fun setView(view: View?) {
        customView = view
    }

    companion object {
        private val instance by lazy { CallerViewProvider() }

        @JvmStatic
        fun with(): CallerViewProvider = instance
    }
}
