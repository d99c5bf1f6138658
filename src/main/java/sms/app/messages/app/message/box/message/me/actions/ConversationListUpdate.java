/*
 * Pairs a list of conversations with an isUnBlock flag; both are stored as given and exposed
 * through plain getters with no further checks.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
public final class ConversationListUpdate extends BaseAction {

    private ArrayList<Conversation> convList;
    private boolean isUnBlock;

    public ConversationListUpdate(ArrayList convList, boolean isUnBlock) {
        super();
        // A null convList throws at construction, so getConvList never yields null; no check is
        // made on the list's contents.
        Intrinsics.checkNotNullParameter(convList, "convList");
        this.convList = convList;
        this.isUnBlock = isUnBlock;
    }

    public final ArrayList getConvList() {
        return this.convList;
    }

    public final boolean isUnBlock() {
        return this.isUnBlock;
    }

}
