package sms.app.messages.app.message.box.message.me.match;

/**
 * Scores a candidate: 1 when it matches, 0 when it does not.
 */
public interface ItemMatcher {

    int matches(Object candidate);
}
