package sms.app.messages.app.message.box.message.me.scroll;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item comparison for the list adapters built on {@link BaseListAdapter}; items are compared as
 * plain objects.
 */
public abstract class BaseDiffCallback extends DiffUtil.ItemCallback<Object> {
}
