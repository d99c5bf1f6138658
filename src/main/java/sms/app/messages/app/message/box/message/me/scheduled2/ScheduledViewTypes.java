/*
 * Gives message rows and ad rows separate view-type ids, so RecyclerView never recycles one kind's
 * view for the other.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

/**
 * Row types of the scheduled-message list: messages (0) and list ads (1).
 */
public final class ScheduledViewTypes {
    /** A scheduled message row. */
    public static final int VIEW_TYPE = 0;
    /** A native ad row. */
    public static final int AD_VIEW_TYPE = 1;

    private ScheduledViewTypes() {
    }
}
