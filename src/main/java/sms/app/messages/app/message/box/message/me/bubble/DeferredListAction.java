/*
 * Defers a call to processItems on MessagesBubbleActivity when kind is 0, or on ComposeActivity
 * for any other kind. The two lists, the activity and the index are captured at construction. They
 * are read only when invoke runs, so changes made to the lists in between are seen.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class DeferredListAction implements Function0 {
    public final int kind;
    public final ArrayList list;
    public final ArrayList otherList;
    public final MessageBaseActivity activity;
    public final int index;

    public DeferredListAction(ArrayList arrayList, ArrayList arrayList2, MessageBaseActivity messageBaseActivity, int i, int i2) {
        this.kind = i2;
        this.list = arrayList;
        this.otherList = arrayList2;
        this.activity = messageBaseActivity;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 requires the stored activity to be a MessagesBubbleActivity, and any other kind a
        // ComposeActivity. A mismatch throws ClassCastException when invoke runs, not at
        // construction.
        switch (this.kind) {
            case 0:
                return MessagesBubbleActivity.processItems(this.list, this.otherList, (MessagesBubbleActivity) this.activity, this.index);
            default:
                return ComposeActivity.processItems(this.list, this.otherList, (ComposeActivity) this.activity, this.index);
        }
    }
}
