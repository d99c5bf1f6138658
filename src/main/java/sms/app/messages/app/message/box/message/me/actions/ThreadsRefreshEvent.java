/*
 * Carries a list of thread ids with an isRead flag that the sole constructor always sets to true;
 * the list is stored without a null check.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.ArrayList;

public final  class ThreadsRefreshEvent extends BaseAction {

    private ArrayList<Long> threadIds;
    private boolean isRead;


    public ThreadsRefreshEvent(ArrayList threadIds) {
        this.threadIds = threadIds;
        this.isRead = true;
    }

    public final ArrayList getThreadIds() {
        return this.threadIds;
    }

    public final boolean isRead() {
        return this.isRead;
    }

}
