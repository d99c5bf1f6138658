/*
 * Empty marker that InjectedConstraintLayout casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface PreferenceViewEntryPoint {
}
