/*
 * Empty marker interface with no methods, implemented by AppUpdateManagerImpl.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

public interface StateMarkerA {}
