package sms.app.messages.app.message.box.message.me.component

import sms.app.messages.app.message.box.message.me.intents.IntentRequestFactory

/**
 * Holder the attribution coroutines run against: the factory that registers app-open sources
 * and triggers (from a Uri, a Uri with its input event, or a plain request).
 */
class AppComponent(val intents: IntentRequestFactory)
