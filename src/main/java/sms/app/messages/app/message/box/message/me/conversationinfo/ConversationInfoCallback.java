/*
 * Single Function1 that sends a one-argument callback from the conversation info screen to one of
 * several actions, chosen by the index fixed at construction. Each case casts the argument to the
 * type its action expects, so a caller must pair each index with a matching argument or the cast
 * throws ClassCastException. Most cases forward to static helpers on ConversationInfoActivity and
 * return their result; the rest log analytics, start background work, or refill the info adapter.
 * Other classes here create it with index 10 for the signature dialog and with 15 or 16 after a
 * conversation refresh.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.conversationinfo2.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationInfoCallback implements Function1 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 15, such as the 16 used after a refresh,
     * falls to the default branch.
     */
    public final int index;
    public final ConversationInfoActivity activity;

    public ConversationInfoCallback(ConversationInfoActivity conversationInfoActivity, int i) {
        this.index = i;
        this.activity = conversationInfoActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        ConversationInfoActivity conversationInfoActivity = this.activity;
        // Example: an instance built with index 10 and invoked with "Sent from phone" calls
        // saveSignature(activity, "Sent from phone") and returns whatever that returns.
        switch (i) {
            case 0:
                return ConversationInfoActivity.setTitle(conversationInfoActivity, (String) obj);
            case 1:
                return ConversationInfoActivity.selectConversation(conversationInfoActivity, (Long) obj);
            case 2:
                return ConversationInfoActivity.deleteMessages(conversationInfoActivity, (List) obj);
            case 3:
                return ConversationInfoActivity.setReadState(conversationInfoActivity, (Long) obj);
            case 4:
                return ConversationInfoActivity.setSubtitle(conversationInfoActivity, (String) obj);
            case 5:
                String str = (String) obj;
                ConversationInfoCompanion companion = ConversationInfoActivity.Companion;
                NullChecks.checkNotNullParameter(conversationInfoActivity, "this$0");
                NullChecks.checkNotNullParameter(str, "it");
                // The string is not acted on here; it is wrapped with the activity in a
                // DeferredAction and handed to AppDispatchers.
                AppDispatchers.dispatch(true, new DeferredAction(11, conversationInfoActivity, str));
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConversationInfoCompanion companion2 = ConversationInfoActivity.Companion;
                NullChecks.checkNotNullParameter(conversationInfoActivity, "this$0");
                // The same flag picks the analytics event (true logs unarchive, false logs
                // archive) and is passed on to the ConversationLoadJob launched on the IO
                // dispatcher.
                if (booleanValue) {
                    Analytics.logEvent(null, "conver_info_unarchive");
                } else {
                    Analytics.logEvent(null, "conver_info_archive");
                }
                CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ConversationLoadJob(conversationInfoActivity, booleanValue, (Continuation2) null), 3);
                return Unit.INSTANCE;
            case 7:
                return ConversationInfoActivity.setArchived(conversationInfoActivity, (Boolean) obj);
            case 8:
                return ConversationInfoActivity.onMessagesDeleted(conversationInfoActivity, (List) obj);
            case 9:
                return ConversationInfoActivity.onSelectionChanged(conversationInfoActivity, (List) obj);
            case 10:
                return ConversationInfoActivity.saveSignature(conversationInfoActivity, (String) obj);
            // The argument must be a non-null Boolean, since it is cast and unboxed, but reload is
            // called the same way whatever its value.
            case 11:
                ((Boolean) obj).booleanValue();
                return ConversationInfoActivity.reload(conversationInfoActivity);
            case 12:
                return ConversationInfoActivity.onMessagesLoaded(conversationInfoActivity, (List) obj);
            // Cases 13, 14, 15 and default all do the same thing: they copy the incoming list into
            // a new ArrayList and give that copy to the adapter, so later changes to the caller's
            // list do not reach the adapter's items.
            case 13:
                List list = (List) obj;
                ConversationInfoAdapter conversationInfoAdapter = ConversationInfoActivity.getConversationInfoAdapter(conversationInfoActivity);
                if (conversationInfoAdapter != null) {
                    conversationInfoAdapter.setItems(new ArrayList(list));
                    return Unit.INSTANCE;
                }
                // The adapter must exist before any of these callbacks fire; if it is still unset,
                // the uninitialized-property error is raised by name.
                NullChecks.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                throw null;
            case 14:
                List list2 = (List) obj;
                ConversationInfoAdapter conversationInfoAdapter2 = ConversationInfoActivity.getConversationInfoAdapter(conversationInfoActivity);
                if (conversationInfoAdapter2 != null) {
                    conversationInfoAdapter2.setItems(new ArrayList(list2));
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                throw null;
            case 15:
                List list3 = (List) obj;
                ConversationInfoAdapter conversationInfoAdapter3 = ConversationInfoActivity.getConversationInfoAdapter(conversationInfoActivity);
                if (conversationInfoAdapter3 != null) {
                    conversationInfoAdapter3.setItems(new ArrayList(list3));
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                throw null;
            default:
                List list4 = (List) obj;
                ConversationInfoAdapter conversationInfoAdapter4 = ConversationInfoActivity.getConversationInfoAdapter(conversationInfoActivity);
                if (conversationInfoAdapter4 != null) {
                    conversationInfoAdapter4.setItems(new ArrayList(list4));
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                throw null;
        }
    }
}
