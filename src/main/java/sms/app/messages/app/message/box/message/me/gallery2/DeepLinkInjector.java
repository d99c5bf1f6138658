/*
 * Marker interface. MediaActivityBase casts the component it obtains to this type before casting
 * it on to ActivityComponentImpl.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

public interface DeepLinkInjector {
}
