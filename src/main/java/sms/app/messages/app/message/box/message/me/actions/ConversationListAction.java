/*
 * Carries a list of conversations plus an isArchive flag; the constructor takes a raw ArrayList
 * without a null check, so getConvList returns whatever was passed, including null.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;

public final class ConversationListAction extends BaseAction {

    private ArrayList<Conversation> convList;
    private boolean isArchive;

    public ConversationListAction(ArrayList convList, boolean isArchive) {
        this.convList = convList;
        this.isArchive = isArchive;
    }

    public final ArrayList getConvList() {
        return this.convList;
    }

    public final boolean isArchive() {
        return this.isArchive;
    }

}
