/*
 * Routes clicks on compose-screen views to one of three actions chosen by a fixed selector. It
 * holds both the ConversationItemBinding and the ComposeActivity, so each action can reach the
 * views as well as the activity. Selectors 0 and 1 delegate to static ComposeActivity handlers.
 * Any other value logs an analytics event, passes the input field to OooOO0O.OooOOOO and launches
 * ScrollMessageListCoroutine in the activity's lifecycle scope.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.appevents.OooOO0O;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeBindingListener implements View.OnClickListener {
    public final int selector;
    public final ConversationItemBinding binding;
    public final ComposeActivity activity;

    public ComposeBindingListener(ConversationItemBinding binding, ComposeActivity activity, int selector) {
        this.selector = selector;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Shorthand for selector 0, the input-click handler; the activity and binding arguments come
     * in the reverse order of the main constructor.
     */
    public ComposeBindingListener(ComposeActivity activity, ConversationItemBinding binding) {
        this(binding, activity, 0);
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                ComposeActivity.onInputClicked(binding, activity);
                return;
            case 1:
                ComposeActivity.onClearInputClicked(binding, activity);
                return;
            default: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logged before any view work, so the event is recorded even if the steps below
                // throw.
                Analytics.logEvent(null, "compose_scroll_to_down");
                MessagesEditText message = binding.inputText;
                Intrinsics.checkNotNullExpressionValue(message, "message");
                OooOO0O.OooOOOO(message);
                // The activity's lifecycle scope ties the scroll coroutine to this activity, so it
                // is cancelled when the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ScrollMessageListCoroutine(binding, null), 3);
                return;
            }
        }
    }
}
