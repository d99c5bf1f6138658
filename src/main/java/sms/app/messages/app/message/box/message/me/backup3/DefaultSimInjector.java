/*
 * Empty marker type that BackupActivityBase casts its injector to.
 */
package sms.app.messages.app.message.box.message.me.backup3;

public interface DefaultSimInjector {
}
