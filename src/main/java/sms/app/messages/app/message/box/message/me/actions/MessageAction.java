/*
 * Carries a content id and a box id; the constructor takes contentId first, then boxId, the
 * reverse of the field declaration order.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class MessageAction extends BaseAction {

    private int boxId;
    private long contentId;

    public MessageAction(long contentId, int boxId) {
        this.contentId = contentId;
        this.boxId = boxId;
    }

    public final int getBoxId() {
        return this.boxId;
    }

    public final long getContentId() {
        return this.contentId;
    }

}
