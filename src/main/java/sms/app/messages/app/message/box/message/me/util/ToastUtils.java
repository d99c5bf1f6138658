package sms.app.messages.app.message.box.message.me.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast messages.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
