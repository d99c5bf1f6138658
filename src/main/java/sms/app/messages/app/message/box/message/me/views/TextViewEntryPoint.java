/*
 * Empty marker that InjectedTextView casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface TextViewEntryPoint {
}
