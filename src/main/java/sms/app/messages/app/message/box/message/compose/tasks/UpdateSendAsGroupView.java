/*
 * Pushes the activity's current recipient list and labels into its RecipientActions and shows or
 * hides the send-as-group view. BuildRecipientLists launches it on the main dispatcher after
 * replacing those lists, which matters because Android views must be changed on the UI thread.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.attachments.RecipientActions;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class UpdateSendAsGroupView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public UpdateSendAsGroupView(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSendAsGroupView(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSendAsGroupView) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        // RecipientActions may be absent, in which case recipients and labels are skipped but the
        // view's visibility is still set. It is fetched once for each setter, and each fetch is
        // null-checked on its own.
        RecipientActions recipientActions = ComposeActivity.getRecipientActions(composeActivity);
        if (recipientActions != null) {
            recipientActions.setRecipients(ComposeActivity.getRecipientList(composeActivity));
        }
        RecipientActions labelActions = ComposeActivity.getRecipientActions(composeActivity);
        if (labelActions != null) {
            labelActions.setLabels(ComposeActivity.getRecipientLabels(composeActivity));
        }
        ConversationItemBinding binding = ComposeActivity.getBinding(composeActivity);
        // A missing binding, unlike a missing RecipientActions, is an error: the activity must
        // have set it before this runs.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View sendAsGroup = binding.sendAsGroup;
        Intrinsics.checkNotNullExpressionValue(sendAsGroup, "sendAsGroup");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no layout space.
        sendAsGroup.setVisibility(ComposeActivity.shouldShowSendAsGroup(composeActivity) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
