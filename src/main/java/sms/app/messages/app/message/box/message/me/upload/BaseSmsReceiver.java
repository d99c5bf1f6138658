package sms.app.messages.app.message.box.message.me.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

import sms.app.messages.app.message.box.message.sms_mms.com.kilnker.android.sendmessage.MmsReceivedReceiver;

/**
 * Receiver of the WAP push that announces an incoming MMS. It passes the announced message on to
 * the app's MMS-received receiver, which syncs it into its thread.
 */
public class BaseSmsReceiver extends BroadcastReceiver {
    public static final String MMS_MIME_TYPE = "application/vnd.wap.mms-message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        boolean isPush = Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION.equals(action)
                || Telephony.Sms.Intents.WAP_PUSH_RECEIVED_ACTION.equals(action);
        if (!isPush || (intent.getType() != null && !MMS_MIME_TYPE.equals(intent.getType()))) {
            return;
        }
        Intent received = new Intent(MmsReceivedReceiver.MMS_RECEIVED);
        received.setPackage(context.getPackageName());
        if (intent.getExtras() != null) {
            received.putExtras(intent.getExtras());
        }
        received.setData(intent.getData());
        context.sendBroadcast(received);
    }
}
