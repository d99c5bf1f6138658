/*
 * Empty interface with no members, used only as a cast target before injection.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

public interface AppLanguageInjector {
}
