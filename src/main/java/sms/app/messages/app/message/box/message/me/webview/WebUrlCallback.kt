package sms.app.messages.app.message.box.message.me.webview

/**
 * Receiver of web-url navigation set up from remote config; held by the notification settings
 * while a web-url navigation is pending.
 */
interface WebUrlCallback
