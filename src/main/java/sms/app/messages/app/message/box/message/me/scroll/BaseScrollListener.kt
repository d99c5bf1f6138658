package sms.app.messages.app.message.box.message.me.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list scroll listeners; subclasses override the scroll and state callbacks
 * they need.
 */
abstract class BaseScrollListener : RecyclerView.OnScrollListener()
