/*
 * No-argument callback whose branch is fixed at construction. invoke switches on index. Cases 12,
 * 15, 17 and 19 log the analytics event rateus_dialog_exit, and case 14 logs
 * rateus_dialog_dismiss. Every other case, default included, logs nothing and returns Unit, some
 * after reading a static field into a local. Every branch returns Unit.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.config.RemoteConfig;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

// Shared callback whose behaviour is chosen by index.
public final class SwitchFunction0 implements Function0<Unit> {
    /**
     * Values 0 to 28 have their own cases in invoke; any other value, negative or 29 and above,
     * goes to default.
     */
    public final int index;

    public SwitchFunction0(int i) {
        this.index = i;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Example: new SwitchFunction0(14).invoke() logs rateus_dialog_dismiss with a null bundle,
        // while index 13 logs nothing.
        switch (this.index) {
            case 0:
                // Cases 0, 1, 2 and 5 each read an INITIAL_INDEX from a different class and
                // return; cases 3, 4 and 6 to 11 return at once.
                int i = MmsSendReceiver.INITIAL_INDEX;
                return unit;
            case 1:
                int i2 = RemoteMessagingReceiver.INITIAL_INDEX;
                return unit;
            case 2:
                int i3 = BackupManager.INITIAL_INDEX;
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                int i4 = RemoteConfig.INITIAL_INDEX;
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                // Cases 12 to 19 all read DeepLinkRedirectActivity.INITIAL_INDEX first; only 12,
                // 14, 15, 17 and 19 then log an event.
                int i5 = DeepLinkRedirectActivity.INITIAL_INDEX;
                Analytics.logEvent(null, "rateus_dialog_exit");
                return unit;
            case 13:
                int i6 = DeepLinkRedirectActivity.INITIAL_INDEX;
                return unit;
            case 14:
                int i7 = DeepLinkRedirectActivity.INITIAL_INDEX;
                Analytics.logEvent(null, "rateus_dialog_dismiss");
                return unit;
            case 15:
                int i8 = DeepLinkRedirectActivity.INITIAL_INDEX;
                Analytics.logEvent(null, "rateus_dialog_exit");
                return unit;
            case 16:
                int i9 = DeepLinkRedirectActivity.INITIAL_INDEX;
                return unit;
            case 17:
                int i10 = DeepLinkRedirectActivity.INITIAL_INDEX;
                Analytics.logEvent(null, "rateus_dialog_exit");
                return unit;
            case 18:
                int i11 = DeepLinkRedirectActivity.INITIAL_INDEX;
                return unit;
            case 19:
                int i12 = DeepLinkRedirectActivity.INITIAL_INDEX;
                Analytics.logEvent(null, "rateus_dialog_exit");
                return unit;
            case 20:
                int i13 = BackupActivity.INITIAL_INDEX;
                return unit;
            case 21:
                int i14 = BlockingActivity.INITIAL_INDEX;
                return unit;
            case 22:
                int i15 = BlockingActivity.INITIAL_INDEX;
                return unit;
            case 23:
                // Cases 23 to 28 each read MessagesBubbleActivity.Companion into a local and call
                // nothing on it.
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                return unit;
            case 24:
                ConversationInfoCompanion companion2 = MessagesBubbleActivity.Companion;
                return unit;
            case 25:
                ConversationInfoCompanion companion3 = MessagesBubbleActivity.Companion;
                return unit;
            case 26:
                ConversationInfoCompanion companion4 = MessagesBubbleActivity.Companion;
                return unit;
            case 27:
                ConversationInfoCompanion companion5 = MessagesBubbleActivity.Companion;
                return unit;
            case 28:
                ConversationInfoCompanion companion6 = MessagesBubbleActivity.Companion;
                return unit;
            default:
                // Reached for any index outside 0 to 28.
                int i16 = CustomViewReceiver.INITIAL_INDEX;
                return unit;
        }
    }
}
