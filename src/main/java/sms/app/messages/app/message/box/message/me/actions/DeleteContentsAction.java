/*
 * Pairs a thread id with a list of content ids; the list field is final while the thread id field
 * is not, though no setter exists.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DeleteContentsAction extends BaseAction {

    private long threadId;
    private final List<Long> contentIds;

    public DeleteContentsAction(long threadId, List contentIds) {
        super();
        // Null contentIds throws at construction.
        Intrinsics.checkNotNullParameter(contentIds, "contentIds");
        this.threadId = threadId;
        this.contentIds = contentIds;
    }

    public final List getContentIds() {
        return this.contentIds;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
