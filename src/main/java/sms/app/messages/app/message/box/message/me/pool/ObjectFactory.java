/*
 * Single-method factory; createPool passes one to each Pool it builds.
 */
package sms.app.messages.app.message.box.message.me.pool;

public interface ObjectFactory {
    Object create();
}
