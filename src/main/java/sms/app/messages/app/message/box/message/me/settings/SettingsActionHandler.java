/*
 * Handles settings-screen callbacks for a SettingsActivity, with the action number fixed at
 * construction choosing which branch each invoke call runs. The argument's type depends on the
 * branch: a Boolean that is only cast, an Integer choice, a Conversation, a Dialog or a String,
 * and a wrong type fails with a ClassCastException. Branches 2, 11, 13 and every number outside 0
 * to 13 return whatever the matching SettingsActivity static method returns; the rest return Unit.
 * The preference branches write the new value before calling the screen's refresh method.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Intent;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction;
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog;
import sms.app.messages.app.message.box.message.me.actions.FontSizeChangedEvent;
import sms.app.messages.app.message.box.message.me.exitdialog.ExitDialogPreferences;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;

public final class SettingsActionHandler implements Function1 {
    public final SettingsActivity activity;
    /**
     * Selects the branch in invoke, so one handler instance serves one kind of callback.
     */
    public final int action;

    public SettingsActionHandler(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                ((Boolean) obj).booleanValue();
                // Boolean actions ignore the flag's value; only the cast to Boolean runs before
                // the screen opens.
                Intent intent = new Intent(settingsActivity, BackupActivity.class);
                // The intent goes through DialogIntentAction before it is started, so anything
                // that call adds reaches BackupActivity.
                new DialogIntentAction(17).invoke(intent);
                settingsActivity.startActivity(intent, null);
                return Unit.INSTANCE;
            case 1:
                Conversation conversation = (Conversation) obj;
                // The launched SetLoadingLambda receives only the activity.
                CoroutineLauncher.launch(ScopeProvider.getScope(), null, new SetLoadingLambda(settingsActivity, null), 3);
                return Unit.INSTANCE;
            case 2:
                return SettingsActivity.onDialogAction(settingsActivity, (Dialog) obj);
            case 3:
                int intValue = ((Integer) obj).intValue();
                // putInt takes the value first and the key second; here it stores the period under
                // autoDelete.
                settingsActivity.getPrefs().putInt(intValue, "autoDelete");
                // Any period schedules the daily job, even before a message is old; 0 cancels it.
                if (intValue > 0) {
                    AutoDeleteService.scheduleAutoDelete(settingsActivity);
                } else {
                    settingsActivity.getSystemService(JobScheduler.class).cancel(AutoDeleteService.JOB_ID);
                }
                settingsActivity.refreshAutoDelete();
                return Unit.INSTANCE;
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                // This branch writes no preference itself; it launches MmsSizeJob with the chosen
                // value.
                CoroutineLauncher.launch(ScopeProvider.getScope(), null, new MmsSizeJob(intValue2, null, settingsActivity), 3);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                Intent intent2 = new Intent(settingsActivity, WidgetActivity.class);
                new DialogIntentAction(23).invoke(intent2);
                settingsActivity.startActivity(intent2, null);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                settingsActivity.onSettingClicked();
                return Unit.INSTANCE;
            case 7:
                int intValue3 = ((Integer) obj).intValue();
                // Event names map 0 to small, 1 to normal, 2 to large and 3 to ex_large; any other
                // value, such as 4, is logged as normal.
                Analytics.logEvent(null, "sett_font_size_".concat(intValue3 != 0 ? intValue3 != 1 ? intValue3 != 2 ? intValue3 != 3 ? "normal" : "ex_large" : "large" : "normal" : "small"));
                settingsActivity.getPrefs().putInt(intValue3, "textSize");
                // The size is read back from the preferences, with 1 as the default, and passed to
                // ExitDialogPreferences through setExitTextSize.
                new ExitDialogPreferences(settingsActivity).setExitTextSize(settingsActivity.getPrefs().getInt(1, "textSize"));
                settingsActivity.applyTextSize();
                AppEventBus.getInstance().post(new FontSizeChangedEvent());
                // restart the screen so the new text size is applied
                settingsActivity.finish();
                // The zero transitions around finish and startActivity suppress the animations, so
                // the user does not see the restart.
                settingsActivity.overridePendingTransition(0, 0);
                settingsActivity.startActivity(settingsActivity.getIntent());
                settingsActivity.overridePendingTransition(0, 0);
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                settingsActivity.onSettingToggled();
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                SignatureDialog signatureDialog = settingsActivity.getSignatureDialog();
                String signature = settingsActivity.getPrefs().getString("signature");
                // A missing stored signature throws NullPointerException here, before the dialog
                // is changed or shown.
                Objects.requireNonNull(signature);
                signatureDialog.setSignature(signature);
                signatureDialog.show();
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).booleanValue();
                Intent intent3 = new Intent(settingsActivity, SwipeSettingsActivity.class);
                new DialogIntentAction(22).invoke(intent3);
                settingsActivity.startActivity(intent3, null);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).booleanValue();
                return SettingsActivity.onPreferenceClick(settingsActivity);
            case 12:
                int intValue4 = ((Integer) obj).intValue();
                settingsActivity.getPrefs().putInt(intValue4, "mmsSize");
                // Example: -1 logs sett_gen_auto_compress_mms_auto, 0 logs
                // sett_gen_auto_compress_mms_no_compress, and 300 logs
                // sett_gen_auto_compress_mms_300.
                Object string = intValue4 != -1 ? intValue4 != 0 ? Integer.valueOf(intValue4) : "no_compress" : "auto";
                Analytics.logEvent(null, "sett_gen_auto_compress_mms_" + string);
                settingsActivity.refreshMmsSize();
                return Unit.INSTANCE;
            case 13:
                return SettingsActivity.onTextResult(settingsActivity, (String) obj);
            default:
                // Any action number outside 0 to 13 lands here and expects an Integer.
                return SettingsActivity.onIntResult(settingsActivity, (Integer) obj);
        }
    }
}
