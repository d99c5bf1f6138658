/*
 * Empty marker type that ComposeBaseActivity casts its component object to before injecting.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

public interface ComposeComponent {}
