/*
 * Empty marker interface for the service-level injection component.
 */
package sms.app.messages.app.message.box.message.me.service;

public interface ServiceComponent {
}
