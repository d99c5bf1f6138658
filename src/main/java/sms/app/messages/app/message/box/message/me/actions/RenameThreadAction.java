/*
 * Carries a thread id and a name string, stored as passed.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.jvm.internal.Intrinsics;

public final class RenameThreadAction extends BaseAction {

    private long threadId;
    private String name;

    public RenameThreadAction(long threadId, String name) {
        super();
        // A null name throws before either field is assigned, so getName never returns null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.threadId = threadId;
        this.name = name;
    }
    public final String getName() {
        return this.name;
    }
    public final long getThreadId() {
        return this.threadId;
    }

}
