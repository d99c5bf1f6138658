/*
 * Exposes only two getters: the key that payloads use for the session and the WebPage that
 * receives them.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import sms.app.messages.app.message.box.message.me.page.WebPage;

/**
 * A session as report tasks see it: the key that payloads name it by, and the page they go to.
 */
public interface ListenerEntry {
    String getKey();

    WebPage getListener();
}
