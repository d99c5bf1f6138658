/*
 * Empty marker that InjectedFrameLayout casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface ViewEntryPoint {
}
