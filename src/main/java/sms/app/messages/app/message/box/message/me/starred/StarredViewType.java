/*
 * Holds the constant the starred list counts its row view types from. The class cannot be
 * instantiated.
 */
package sms.app.messages.app.message.box.message.me.starred;

/**
 * View types of the starred list: 0 is a starred message row, 1 an ad row; position is the base
 * the row types are counted from.
 */
public final class StarredViewType {
    public static final int position = 0;

    private StarredViewType() {
    }
}
