package sms.app.messages.app.message.box.message.sms_mms.com.kilnker.android.sendmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Receiver for a downloaded MMS: finds the stored message's content URI in the broadcast and hands
 * it to {@link #onMessageReceived(Uri)} on a worker thread, keeping the broadcast alive meanwhile.
 */
public class MmsReceivedReceiver extends BroadcastReceiver {
    public static final String MMS_RECEIVED = "com.klinker.android.messaging.MMS_RECEIVED";
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_CONTENT_URI = "content_uri";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        final Uri messageUri = findMessageUri(intent);
        final PendingResult pendingResult = goAsync();
        new Thread(() -> {
            try {
                onMessageReceived(messageUri);
            } catch (RuntimeException e) {
                onError(e.toString());
            } finally {
                if (pendingResult != null) {
                    pendingResult.finish();
                }
            }
        }, "mms-received").start();
    }

    /** Called with the received message's content URI, or null when the broadcast named none. */
    public void onMessageReceived(Uri messageUri) {
    }

    /** Called when handling the received message failed. */
    public void onError(String error) {
    }

    private static Uri findMessageUri(Intent intent) {
        Object extra = intent.getExtras() != null ? intent.getExtras().get(EXTRA_URI) : null;
        if (extra == null && intent.getExtras() != null) {
            extra = intent.getExtras().get(EXTRA_CONTENT_URI);
        }
        if (extra instanceof Uri) {
            return (Uri) extra;
        }
        if (extra instanceof String) {
            return Uri.parse((String) extra);
        }
        return intent.getData();
    }
}
