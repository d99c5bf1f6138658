/*
 * Contract for objects that report an int type through getType.
 */
package sms.app.messages.app.message.box.message.media.seek;

public interface Typed {
    int getType();
}
