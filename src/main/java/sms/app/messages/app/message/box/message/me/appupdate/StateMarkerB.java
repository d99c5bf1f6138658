/*
 * Empty marker interface, used as the type of the factory's cached instance.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

public interface StateMarkerB {}
