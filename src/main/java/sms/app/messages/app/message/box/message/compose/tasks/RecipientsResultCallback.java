/*
 * Receives a message list and routes it one of two ways. When the regex flag is set and the
 * activity's conversation is missing or not regex-checked, it hands the list to
 * addMessagesCoroutine with a new empty list. Otherwise it launches ReloadMessagesCoroutine on the
 * main dispatcher. Both paths get the thread id, the three flags and the recipients captured at
 * construction.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RecipientsResultCallback implements Function1 {
    public final boolean regExCheck;
    public final ComposeActivity activity;
    public final long threadId;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final List recipients;

    public RecipientsResultCallback(boolean z, ComposeActivity composeActivity, long j, boolean z2, boolean z3, boolean z4, List list) {
        this.regExCheck = z;
        this.activity = composeActivity;
        this.threadId = j;
        this.firstFlag = z2;
        this.secondFlag = z3;
        this.thirdFlag = z4;
        this.recipients = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeActivity composeActivity = this.activity;
        long j = this.threadId;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        boolean z3 = this.thirdFlag;
        List list = this.recipients;
        // The cast is outside the try, so an argument that is not an ArrayList throws to the
        // caller instead of being printed.
        ArrayList arrayList = (ArrayList) obj;
        boolean z4 = this.regExCheck;
        try {
            if (z4) {
                Conversation conversation = ComposeActivity.getConversation(composeActivity);
                // With the flag set and a regex-checked conversation, control falls through to the
                // reload launch below.
                if (conversation == null || !conversation.getRegExCheck()) {
                    ArrayList arrayList2 = new ArrayList<>();
                    AddMessagesCoroutineKt.addMessagesCoroutine(composeActivity, arrayList, j, arrayList2, z, z2, z3, list);
                    return Unit.INSTANCE;
                }
            }
            CoroutineLauncher.launch(sms.app.messages.app.message.box.message.me.billing2.Dispatchers.getMain(), null, new ReloadMessagesCoroutine(composeActivity, arrayList, j, z, z2, z3, list, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
