/*
 * Handles a dialog button click in one of two modes, chosen by the constructor used, and ignores
 * which button was pressed. In kind 0 the fields hold an MmsPartAdapter, an MmsPart and the
 * attachment path, and a click starts SaveApkFileCoroutine on the background scope to copy that
 * file. In kind 1 they hold a listener, an activity and a hint string, and a click sends an empty
 * string to the listener. The roles of arg and target therefore depend on kind.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object arg;
    public final Object target;
    public final String text;

    /**
     * Kind 1 constructor: arg is the String listener, target is the activity, and text is the hint
     * shown in the dialog.
     */
    public DialogClickHandler(MessageBaseActivity activity, String text, Function1<? super String, Unit> function1) {
        this.kind = 1;
        this.arg = function1;
        this.target = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (kind) {
            case 0:
                MmsPartAdapter adapter = (MmsPartAdapter) arg;
                MmsPart part = (MmsPart) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(text, "$attachmentPath");
                Intrinsics.checkNotNullParameter(part, "$imgPartsData");
                // The copy runs off the main thread, and SaveApkFileCoroutine posts its own result
                // toast back on the main scope.
                CoroutineLauncher.launch(AppDispatchers.getBackgroundScope(), null, new SaveApkFileCoroutine(text, part, adapter, null), 3);
                return;
            default:
                Function1 function = (Function1) arg;
                Context context = (Activity) target;
                int defaultValue = SignatureDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$listener");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(text, "$hint");
                // The listener always gets the empty string, whatever the hint is. Only the
                // analytics event below depends on the hint.
                function.invoke("");
                // The event is logged only when the hint exactly equals the signature hint
                // resource. Both paths then return with no further effect.
                if (Intrinsics.areEqual(context.getResources().getString(R.string.settings_signature_hint), text)) {
                    Analytics.logEvent(null, "sett_gen_sign_delete");
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 constructor: arg is the adapter, target is the part to save, and text is the path of
     * the file to copy.
     */
    public DialogClickHandler(MmsPartAdapter presenter, String text, MmsPart part) {
        this.kind = 0;
        this.arg = presenter;
        this.text = text;
        this.target = part;
    }
}
