/*
 * Packs several no-argument actions for ComposeActivity into one Function0, and the int selector
 * fixed at construction picks which one runs on each invoke. Some branches hand off to static
 * helpers on ComposeActivity and return their result. The others inflate a menu binding, open the
 * system details page for this app, finish the activity, run its pending action, or pass the
 * message input field to OooOO0O.OooOOOO. Branches that only act return Unit.INSTANCE, so a caller
 * gets either a built object or Unit depending on the selector.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.content.Intent;
import android.net.Uri;

import com.facebook.appevents.OooOO0O;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.binding.CustomMenuBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeActivityAction implements Function0 {
    /**
     * Fixed for the life of the object; values 0 to 6 each pick their own branch, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int selector;
    public final ComposeActivity activity;

    public ComposeActivityAction(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return ComposeActivity.createLazyAdapter(activity);
            case 1:
                return ComposeActivity.createLazyDelegate(activity);
            case 2: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI is built from the activity's own package name, so the details
                // page opened is this app's own.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS together open the settings page in
                // a separate task that is not kept in history once left and is not listed in
                // recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Inflated with the activity's own layout inflater and returned as is; no parent
                // is given here, so the caller decides where the views go.
                CustomMenuBinding binding = CustomMenuBinding.inflate(activity.getLayoutInflater());
                return binding;
            }
            case 4:
                return ComposeActivity.createLazyController(activity);
            case 5: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            }
            case 6: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.performPendingAction();
                return Unit.INSTANCE;
            }
            default: {
                // getBinding returns null before the binding is set, and that case throws
                // UninitializedPropertyAccessException naming binding; the throw null after it is
                // never reached.
                ConversationItemBinding binding = ComposeActivity.getBinding(activity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MessagesEditText message = binding.inputText;
                // Throws NullPointerException if inputText is null, before OooOO0O.OooOOOO ever
                // receives it.
                Intrinsics.checkNotNullExpressionValue(message, "message");
                OooOO0O.OooOOOO(message);
                return Unit.INSTANCE;
            }
        }
    }
}
