/*
 * Groups many small no-argument callbacks into one Function0 class, and the integer given to the
 * constructor picks which body invoke runs. Ids 4, 7 and 10 log analytics events, 5 posts a
 * ForwardAction on the default EventBus, and 13 ends the process. Every other id, including any
 * outside 0 to 28, only reads a static field or does nothing. Every path that returns gives Unit.
 */
package sms.app.messages.app.message.box.message.me.callerid;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.actions.ForwardAction;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Shared no-argument callbacks; the id picks which body runs.
public final class RefreshRequest implements Function0 {
    /**
     * This id is fixed at construction and selects the switch branch in invoke; for example, 0
     * gives the no-op that CallerViewBuilder uses as a native ad callback.
     */
    public final int $r8$classId;

    public RefreshRequest(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        // Bodies that only assign a static field to a local have no effect beyond initializing
        // that field's class if it was not yet initialized.
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                ConversationInfoCompanion companion2 = HomeActivity.Companion;
                return unit;
            case 3:
                ConversationInfoCompanion companion3 = HomeActivity.Companion;
                return unit;
            case 4:
                ConversationInfoCompanion companion4 = HomeActivity.Companion;
                // The event is logged without a parameter bundle.
                Analytics.logEvent(null, "rateus_dialog_dismiss");
                return unit;
            case 5:
                ConversationInfoCompanion companion5 = HomeActivity.Companion;
                // A new ForwardAction is posted on each call, so every call delivers one event to
                // the current subscribers.
                EventBus.getDefault().post(new ForwardAction());
                return unit;
            case 6:
                ConversationInfoCompanion companion6 = HomeActivity.Companion;
                return unit;
            case 7:
                ConversationInfoCompanion companion7 = HomeActivity.Companion;
                Analytics.logEvent(null, "exit_dialog_dismiss");
                return unit;
            case 8:
                ConversationInfoCompanion companion8 = HomeActivity.Companion;
                return unit;
            case 9:
                ConversationInfoCompanion companion9 = HomeActivity.Companion;
                return unit;
            // Unlike ids 4 and 7, this event carries a bundle with ad_loaded set to the string
            // "true".
            case 10:
                ConversationInfoCompanion companion10 = HomeActivity.Companion;
                Bundle bundle = new Bundle();
                bundle.putString("ad_loaded", "true");
                Analytics.logEvent(bundle, "exit_dialog_show");
                return unit;
            case 11:
                ConversationInfoCompanion companion11 = HomeActivity.Companion;
                return unit;
            case 12:
                ConversationInfoCompanion companion12 = HomeActivity.Companion;
                return unit;
            case 13:
                ConversationInfoCompanion companion13 = HomeActivity.Companion;
                // Exits the process with status 1. The throw runs only if exit returns, which it
                // should not, and it keeps the branch from falling through.
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 14:
                ConversationInfoCompanion companion14 = HomeActivity.Companion;
                return unit;
            case 15:
                return unit;
            case 16:
                int i3 = AppLanguageActivity.$stable;
                return unit;
            case 17:
                int i4 = AppLanguageActivity.$stable;
                return unit;
            case 18:
                int i5 = AppLanguageActivity.$stable;
                return unit;
            case 19:
                int i6 = MessagesReplyActivity.$stable;
                return unit;
            case 20:
                int i7 = MessagesReplyActivity.$stable;
                return unit;
            case 21:
                int i8 = MessagesReplyActivity.$stable;
                return unit;
            case 22:
                int i9 = MessagesReplyActivity.$stable;
                return unit;
            case 23:
                int i10 = MessagesReplyActivity.$stable;
                return unit;
            case 24:
                int i11 = ComposeActivity.$stable;
                return unit;
            case 25:
                int i12 = ComposeActivity.$stable;
                return unit;
            case 26:
                int i13 = ComposeActivity.$stable;
                return unit;
            case 27:
                int i14 = ComposeActivity.$stable;
                return unit;
            case 28:
                int i15 = ComposeActivity.$stable;
                return unit;
        }
        // Reached for any id without a case, such as a negative one or 29, and returns Unit with
        // no other effect.
        int i16 = ComposeActivity.$stable;
        return unit;
    }
}
