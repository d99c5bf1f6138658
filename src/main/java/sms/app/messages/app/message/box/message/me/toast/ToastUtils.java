package sms.app.messages.app.message.box.message.me.toast;

import android.content.Context;
import android.widget.Toast;

/** Shows short toasts. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }
}
