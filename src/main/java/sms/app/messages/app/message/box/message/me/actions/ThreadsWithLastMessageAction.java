/*
 * Holds a list of kotlin Pair values, declared with raw Pair so their element types are not fixed
 * by this class; the list is stored as given.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Pair;
import java.util.ArrayList;

public final class ThreadsWithLastMessageAction extends BaseAction {

    private ArrayList<Pair> threadIdWithLastMessage;

    public ThreadsWithLastMessageAction(ArrayList threadIdWithLastMessage) {
        this.threadIdWithLastMessage = threadIdWithLastMessage;
    }

    public final ArrayList getThreadIdWithLastMessage() {
        return this.threadIdWithLastMessage;
    }
}
