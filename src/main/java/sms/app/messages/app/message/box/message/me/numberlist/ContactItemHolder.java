/*
 * Holds a contact-list row view and the callback that a click on that row runs.
 */
package sms.app.messages.app.message.box.message.me.numberlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;

/**
 * A row of the contact list; a click hands the row's contact to the list's click callback.
 */
public final class ContactItemHolder extends RecyclerView.ViewHolder {
    /**
     * Supplied by the list at construction and invoked with the tapped row's contact.
     */
    private final Function1<ContactItem, Unit> onContactClick;

    public ContactItemHolder(View itemView, Function1<ContactItem, Unit> onContactClick) {
        super(itemView);
        this.onContactClick = onContactClick;
    }

    /**
     * Static, so the click handler passes the holder explicitly; the Unit that the callback
     * returns is dropped.
     */
    public static void onContactClick(ContactItemHolder holder, ContactItem contact) {
        holder.onContactClick.invoke(contact);
    }
}
