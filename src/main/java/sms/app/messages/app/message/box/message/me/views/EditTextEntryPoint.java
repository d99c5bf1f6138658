/*
 * Empty marker that InjectedEditText casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface EditTextEntryPoint {
}
