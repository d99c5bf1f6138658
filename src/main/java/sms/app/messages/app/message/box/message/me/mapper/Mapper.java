/*
 * Single-method function interface from one untyped value to another.
 */
package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Maps one value to another.
 */
public interface Mapper {

    Object apply(Object input);
}
