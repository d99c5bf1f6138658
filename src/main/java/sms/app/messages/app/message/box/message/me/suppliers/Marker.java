/*
 * Empty interface with no methods, usable only as a type tag.
 */
package sms.app.messages.app.message.box.message.me.suppliers;

public interface Marker {}
