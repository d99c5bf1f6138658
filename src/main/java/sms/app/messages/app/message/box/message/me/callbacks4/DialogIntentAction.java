/*
 * Implements many small Kotlin single-argument callbacks in one class, and the kind number given
 * to the constructor picks which body runs. Most bodies take an Intent, null-check it and
 * sometimes add an integer "guide_type" extra. The others dismiss a Dialog, null-check a
 * Conversation or List, or unbox a Boolean. Every body returns Unit.INSTANCE, which is what Kotlin
 * expects from a Unit-returning function. The only state is the kind, so one instance can be
 * invoked any number of times with the same behavior.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

/**
 * Behavior is fixed per instance by the kind, so the same object can be handed to several callers
 * that expect the same callback.
 */
public final class DialogIntentAction implements Function1 {
    // Selects which callback body invoke() runs.
    public final int kind;

    /**
     * The kind is stored without a range check. Values 0 to 28 select a specific body, and every
     * other value, including negatives, falls through to the default Intent body.
     */
    public DialogIntentAction(int i) {
        this.kind = i;
    }

    /**
     * Each body casts the argument to the type it expects, so a wrong type throws
     * ClassCastException before any other work. A null argument passes the cast and is then
     * rejected by the Kotlin null check, or by unboxing in the Boolean kinds.
     */
    @Override //  Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 logs the analytics event below with a null parameter bundle, then
                // dismisses the dialog; the logging comes first.
                Dialog dialog = (Dialog) obj;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                // The string is only the parameter name reported in the exception message when the
                // value is null.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Analytics.logEvent(null, "home_caller_dialog_setup_cancel");
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 3 accept a Conversation but only verify that it is non-null; they
                // have no further effect.
                Conversation conversation = (Conversation) obj;
                int i = MessagesReplyActivity.companionMarker;
                Intrinsics.checkNotNullParameter(conversation, "it");
                return Unit.INSTANCE;
            case 2:
                // Intent bodies null-check the Intent and some also add an extra to it. Kinds 2,
                // 4, 5, 7, 9, 12, 15 to 23 and the default leave it unchanged.
                Intent intent = (Intent) obj;
                int i2 = ComposeActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return Unit.INSTANCE;
            case 3:
                Conversation conversation2 = (Conversation) obj;
                int i3 = ComposeActivity.companionMarker;
                Intrinsics.checkNotNullParameter(conversation2, "it");
                return Unit.INSTANCE;
            case 4:
                Intent intent2 = (Intent) obj;
                int i4 = ComposeActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
                return Unit.INSTANCE;
            case 5:
                Intent intent3 = (Intent) obj;
                int i5 = ComposeActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                return Unit.INSTANCE;
            case 6:
                Intent intent4 = (Intent) obj;
                int i6 = ComposeActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent4, "$this$launchActivity");
                // Puts "guide_type" = 3; kinds 8 and 24 put the same value, 13 and 25 put 4, and
                // 14 and 26 put 2. Intent.putExtra replaces any earlier value under the same key.
                intent4.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            case 7:
                Intent intent5 = (Intent) obj;
                int i7 = ScheduleActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent5, "$this$launchActivity");
                return Unit.INSTANCE;
            case 8:
                Intent intent6 = (Intent) obj;
                int i8 = ScheduleActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent6, "$this$launchActivity");
                intent6.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            case 9:
                Intent intent7 = (Intent) obj;
                int i9 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent7, "$this$launchActivity");
                return Unit.INSTANCE;
            case 10:
                // Kind 10 only null-checks the List; its elements are neither cast nor read.
                List list = (List) obj;
                int i10 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 11:
                // Kind 11 dismisses the dialog like kind 0 but logs no analytics event.
                Dialog dialog2 = (Dialog) obj;
                int i11 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(dialog2, "dialog");
                dialog2.dismiss();
                return Unit.INSTANCE;
            case 12:
                Intent intent8 = (Intent) obj;
                int i12 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent8, "$this$launchActivity");
                return Unit.INSTANCE;
            case 13:
                Intent intent9 = (Intent) obj;
                int i13 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent9, "$this$launchActivity");
                intent9.putExtra("guide_type", 4);
                return Unit.INSTANCE;
            case 14:
                Intent intent10 = (Intent) obj;
                int i14 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent10, "$this$launchActivity");
                intent10.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            case 15:
                Intent intent11 = (Intent) obj;
                int i15 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent11, "$this$launchActivity");
                return Unit.INSTANCE;
            case 16:
                Intent intent12 = (Intent) obj;
                int i16 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent12, "$this$launchActivity");
                return Unit.INSTANCE;
            case 17:
                Intent intent13 = (Intent) obj;
                int i17 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent13, "$this$launchActivity");
                return Unit.INSTANCE;
            case 18:
                Intent intent14 = (Intent) obj;
                int i18 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent14, "$this$launchActivity");
                return Unit.INSTANCE;
            case 19:
                Intent intent15 = (Intent) obj;
                int i19 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent15, "$this$launchActivity");
                return Unit.INSTANCE;
            case 20:
                Intent intent16 = (Intent) obj;
                int i20 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent16, "$this$launchActivity");
                return Unit.INSTANCE;
            case 21:
                Intent intent17 = (Intent) obj;
                int i21 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent17, "$this$launchActivity");
                return Unit.INSTANCE;
            case 22:
                Intent intent18 = (Intent) obj;
                int i22 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent18, "$this$launchActivity");
                return Unit.INSTANCE;
            case 23:
                Intent intent19 = (Intent) obj;
                int i23 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent19, "$this$launchActivity");
                return Unit.INSTANCE;
            case 24:
                Intent intent20 = (Intent) obj;
                int i24 = SettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent20, "$this$launchActivity");
                intent20.putExtra("guide_type", 3);
                return Unit.INSTANCE;
            case 25:
                Intent intent21 = (Intent) obj;
                int i25 = NotificationSettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent21, "$this$launchActivity");
                intent21.putExtra("guide_type", 4);
                return Unit.INSTANCE;
            case 26:
                Intent intent22 = (Intent) obj;
                int i26 = NotificationSettingsActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent22, "$this$launchActivity");
                intent22.putExtra("guide_type", 2);
                return Unit.INSTANCE;
            // Kinds 27 and 28 ignore the flag's value, but unboxing still throws
            // NullPointerException if the argument is null.
            case 27:
                ((Boolean) obj).booleanValue();
                int i27 = SetAsDefaultScreenActivity.companionMarker;
                return Unit.INSTANCE;
            case 28:
                ((Boolean) obj).booleanValue();
                int i28 = SetAsDefaultScreenActivity.companionMarker;
                return Unit.INSTANCE;
            // Reached for kind 29 and for any kind outside 0 to 28, so an out-of-range kind acts
            // as a plain Intent null check rather than failing.
            default:
                Intent intent23 = (Intent) obj;
                int i29 = SetAsDefaultScreenActivity.companionMarker;
                Intrinsics.checkNotNullParameter(intent23, "$this$launchActivity");
                return Unit.INSTANCE;
        }
    }
}
