/*
 * Hands each broadcast to a fresh instance of the library receiver, which calls back into this
 * receiver's onMessageReceived or onError; subclasses override those two. A null context or intent
 * is dropped before any work. The constants reuse the library's action and extra names, so intents
 * built for either class match.
 */
package sms.app.messages.app.message.box.message.sms_mms.com.kilnker.android.sendmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Receiver for a downloaded MMS. The klinker library receiver
 * ({@link com.klinker.android.send_message.MmsReceivedReceiver}) persists the downloaded PDU and
 * acknowledges it; the stored message's content URI is then handed to {@link #onMessageReceived(Uri)}.
 * Unlike the library class, {@link #onReceive(Context, Intent)} may be overridden.
 */
public class MmsReceivedReceiver extends BroadcastReceiver {
    /**
     * Values are read from the library class, so they always equal its names.
     */
    public static final String MMS_RECEIVED = com.klinker.android.send_message.MmsReceivedReceiver.MMS_RECEIVED;
    public static final String EXTRA_FILE_PATH = com.klinker.android.send_message.MmsReceivedReceiver.EXTRA_FILE_PATH;
    public static final String EXTRA_LOCATION_URL = com.klinker.android.send_message.MmsReceivedReceiver.EXTRA_LOCATION_URL;
    public static final String EXTRA_URI = com.klinker.android.send_message.MmsReceivedReceiver.EXTRA_URI;
    public static final String SUBSCRIPTION_ID = com.klinker.android.send_message.MmsReceivedReceiver.SUBSCRIPTION_ID;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // A new delegate per broadcast, so no delegate state carries over between deliveries.
        new Delegate(this).onReceive(context, intent);
    }

    /** Called with the received message's content URI once it is stored. */
    public void onMessageReceived(Uri messageUri) {
    }

    /** Called when downloading or storing the received message failed. */
    public void onError(String error) {
    }

    /** The library receiver, reporting back to the app's receiver. */
    private static final class Delegate extends com.klinker.android.send_message.MmsReceivedReceiver {
        private final MmsReceivedReceiver target;

        Delegate(MmsReceivedReceiver target) {
            this.target = target;
        }

        @Override
        public void onMessageReceived(Context context, Uri messageUri) {
            // The context argument is dropped; the app callback gets only the stored message's
            // URI.
            target.onMessageReceived(messageUri);
        }

        @Override
        public void onError(Context context, String error) {
            // Errors reach the app receiver as the library's message string, without the context.
            target.onError(error);
        }
    }
}
