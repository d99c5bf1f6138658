/*
 * Empty marker type; InjectableActivity.inject casts its generated component to it before
 * injecting.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

public interface ViewModelInjector {
}
