/*
 * Empty abstract base class declaring no fields or methods.
 */
package sms.app.messages.app.message.box.message.me.mms;

public abstract class ModelBase {
}
