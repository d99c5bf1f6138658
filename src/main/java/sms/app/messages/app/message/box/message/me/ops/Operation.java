/*
 * A single-method contract that returns an untyped result, which callers must cast.
 */
package sms.app.messages.app.message.box.message.me.ops;

/**
 * An operation that produces a result.
 */
public interface Operation {

    Object execute();
}
