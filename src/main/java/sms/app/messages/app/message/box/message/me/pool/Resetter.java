/*
 * Marker interface with no methods; FactoryPools shares one instance across all its pools.
 */
package sms.app.messages.app.message.box.message.me.pool;

public interface Resetter {
}
