/*
 * Empty marker interface: AutoDeleteJobService casts its generated component to this type before
 * injecting.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

public interface AutoDeleteComponent {}
