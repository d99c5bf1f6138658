/*
 * Supplies lazily computed values for the notification settings activity as a Kotlin Function0.
 * The caseIndex fixed at construction picks which of four static init lambdas on the activity runs
 * when invoke is called, and that lambda's result is returned unchanged. Each instance therefore
 * always produces the same kind of value.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class NotificationSettingsSupplier implements Function0 {
    public final int caseIndex;
    public final NotificationSettingsActivity activity;

    public NotificationSettingsSupplier(int i, NotificationSettingsActivity notificationSettingsActivity) {
        this.caseIndex = i;
        this.activity = notificationSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        NotificationSettingsActivity this$0 = this.activity;
        switch (i) {
            case 0:
                return NotificationSettingsActivity._init_$lambda$0(this$0);
            case 1:
                return NotificationSettingsActivity._init_$lambda$1(this$0);
            case 2:
                return NotificationSettingsActivity._init_$lambda$2(this$0);
            // Any caseIndex other than 0, 1 or 2 lands here, so values such as 3 or 10 both run
            // the fourth lambda.
            default:
                return NotificationSettingsActivity._init_$lambda$3(this$0);
        }
    }
}
