/*
 * Copies the OTP code of a message to the clipboard when the attached view is clicked, then
 * confirms with a short toast.
 */
package sms.app.messages.app.message.box.message.me.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;

/**
 * Click listeners of the message list, chosen by kind. Kind 9 is the copy button of the OTP bar
 * under the newest OTP message: it puts the code on the clipboard.
 */
public final class MultiClickListener implements View.OnClickListener {
    private final int kind;
    private final Object owner;
    private final Object value;

    public MultiClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // Case 9 and the default share one branch, so every kind takes the copy path and value
        // must always be a Message.
        switch (this.kind) {
            case 9:
            default: {
                Message message = (Message) this.value;
                Context context = view.getContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label "otp" only describes the clip; the copied text is the message's
                // OTP code.
                clipboard.setPrimaryClip(ClipData.newPlainText("otp", message.getOtpCode()));
                Toast.makeText(context, R.string.otp_copied, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
