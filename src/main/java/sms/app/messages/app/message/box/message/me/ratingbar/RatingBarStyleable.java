/*
 * Holds one constant int array, ATTRS, of eleven values; the class has no other members.
 */
package sms.app.messages.app.message.box.message.me.ratingbar;

public abstract class RatingBarStyleable {
    public static final int[] ATTRS = new int[]{2130969134, 2130969194, 2130969347, 2130969630, 2130969715, 2130969797, 2130969838, 2130969948, 2130969949, 2130969950, 2130969970};
}
