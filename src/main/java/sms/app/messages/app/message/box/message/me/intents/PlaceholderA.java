/*
 * Abstract class with no members, so it carries no behaviour or state.
 */
package sms.app.messages.app.message.box.message.me.intents;

public abstract class PlaceholderA {}
