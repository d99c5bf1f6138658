/*
 * Holds a name and an arbitrary value, possibly null, as plain final fields that are set once in
 * the constructor.
 */
package sms.app.messages.app.message.box.message.me.info;

/**
 * Name and value of one stored record field.
 */
public final class RecordInfo {
    public final String name;
    public final Object value;

    public RecordInfo(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
