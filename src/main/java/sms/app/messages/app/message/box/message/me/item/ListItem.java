/*
 * An item whose refresh() is called by list code to bring its shown state up to date.
 */
package sms.app.messages.app.message.box.message.me.item;

/**
 * An item of a list whose refresh can be posted.
 */
public interface ListItem {

    void refresh();
}
