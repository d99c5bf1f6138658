/*
 * Enumerates two section kinds: a header section and a body section.
 */
package sms.app.messages.app.message.box.message.buffer;

public enum SectionType {
    HEADER,
    BODY;

    SectionType() {
    }
}
