package sms.app.messages.app.message.box.message.me.webview

/**
 * Maps the screen name of a clicked push to the screen class it opens; set at the app's start
 * through RemoteConfig.configureWebUrlNavigation.
 */
interface WebUrlCallback
