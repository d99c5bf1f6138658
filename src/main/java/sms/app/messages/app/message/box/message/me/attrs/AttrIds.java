package sms.app.messages.app.message.box.message.me.attrs;

/**
 * Abstract holder of one static array of seven attribute ids.
 */
public abstract class AttrIds {
    // Attribute resource ids read from the styled attributes.
    public static final int[] attributeIds = {2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230,
            2130970231};
}
