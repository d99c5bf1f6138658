/*
 * Carries one immutable content id, assigned in the constructor and exposed by getContentId.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class MessageDeletedEvent extends BaseAction {

    private final long contentId;

    public MessageDeletedEvent(long contentId) {
        this.contentId = contentId;
    }

    public final long getContentId() {
        return this.contentId;
    }

}
