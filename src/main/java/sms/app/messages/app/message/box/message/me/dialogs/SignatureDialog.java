/*
 * Builds a one-field text dialog with cancel, delete and save buttons. The constructor inflates
 * the field layout, wires one handler to each button and adds a show listener that tints them.
 * Saving goes through SaveClickListener back to saveInput, which reads the bound edit text and
 * hands the trimmed value to the caller's callback. setText or setSignature fills the field before
 * the dialog is shown.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.login.R7N8DF4OVS;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.alertdialog.Dialog2;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.binding.EditTextLayoutBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlin.text.Regex;

public final class SignatureDialog extends Dialog2 {
    public static final int DEFAULT_VALUE = 0;
    private final EditTextLayoutBinding binding;

    /**
     * str is the title, and str2 is both the field hint and a value passed to the button handlers.
     * listener receives the saved text.
     */
    public SignatureDialog(MessageBaseActivity context, String str, String str2, Function1 listener) {
        super(context, R.style.FieldTheme);
        View inflate = getLayoutInflater().inflate(R.layout.field_dialog, null, false);
        MessagesEditText findViewById = (MessagesEditText) ViewFinder.findChildViewById(R.id.field, inflate);
        // Fails fast if the layout lacks the field view, naming the missing resource id in the
        // message.
        if (findViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.field)));
        }
        this.binding = new EditTextLayoutBinding((LinearLayoutCompat) inflate, findViewById);
        findViewById.setHint(str2);
        LinearLayoutCompat root = this.binding.getRootView();
        setView(root);
        setTitle(str);
        setButton(-3, context.getString(R.string.button_cancel), new R7N8DF4OVS(str2, 4));
        setButton(-2, context.getString(R.string.button_delete), new sms.app.messages.app.message.box.message.me.attachments.DialogClickHandler(context, str2, listener));
        setButton(-1, context.getString(R.string.button_save), new SaveClickListener(this, listener, context, str2));
        setOnShowListener(new FieldDialogShowListener(this, context));
    }

    public static void saveInput(SignatureDialog signatureDialog, Function1 function1, Activity activity, String str) {
        Intrinsics.checkNotNullParameter(signatureDialog, "this$0");
        Intrinsics.checkNotNullParameter(function1, "$listener");
        Intrinsics.checkNotNullParameter(activity, "$context");
        Intrinsics.checkNotNullParameter(str, "$hint");
        Editable text = signatureDialog.binding.editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Passes the input on without leading and trailing whitespace
        function1.invoke(new Regex("^\\s+|\\s+$").replace(text, ""));
        // The save event is logged only when the dialog was opened with the settings signature
        // hint, which is found by comparing the hint strings.
        if (Intrinsics.areEqual(activity.getResources().getString(R.string.settings_signature_hint), str)) {
            Analytics.setCustomStringKey(null, "sett_gen_sign_save");
        }
    }

    /** Fills the field with the stored signature; see {@link #setText(String)}. */
    public final void setSignature(String signature) {
        setText(signature);
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Moves the cursor to the end of the new text. An exception from either call is printed
        // and not rethrown, so the dialog stays usable.
        try {
            this.binding.editText.setText(str);
            this.binding.editText.setSelection(str.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
