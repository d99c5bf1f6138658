package sms.app.messages.app.message.box.message.me.support;

/**
 * What a finished load produced.
 */
public class LoadResult {
}
