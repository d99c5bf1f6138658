package sms.app.messages.app.message.box.message.me.resources2;

/**
 * Constant holder; being abstract, it cannot be instantiated directly.
 */
public abstract class AttrIds {
    // Attribute resource ids of a styleable.
    public static final int[] attrIds = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133};
}
