/*
 * Configures the compose screen's recipient chip list once, as a coroutine body with no suspension
 * points. It wraps the chips RecyclerView in a RecipientActions helper that is handed to the
 * activity, makes the list visible, hides the two toolbar text views, disables item animation, and
 * installs a FlexboxLayoutManager and the activity's chips adapter. Every step re-reads the
 * activity's binding and throws if it has not been set yet. The body must therefore run after the
 * binding is assigned, and on the main thread because it changes views.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.attachments.RecipientActions;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ChipsViewSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    /**
     * Arity 2 matches the (scope, continuation) pair passed to invoke, and the activity is
     * captured for the body.
     */
    public ChipsViewSetup(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same activity, so no state leaks between
        // runs.
        return new ChipsViewSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChipsViewSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise the argument is ignored.
        ResultUtils.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        ConversationItemBinding binding = ComposeActivity.access$getBinding(activity);
        // A null binding means the property was never set, and the Kotlin helper throws
        // UninitializedPropertyAccessException, so the throw after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView chips = binding.secondaryList;
        Intrinsics.checkNotNullExpressionValue(chips, "chips");
        ComposeActivityAction action = new ComposeActivityAction(activity, 2);
        ComposeActivityListener listener = new ComposeActivityListener(activity, 7);
        // The helper gets the chips list plus two callbacks bound to the activity, and is passed
        // to the activity's setter.
        ComposeActivity.setRecipientActions(activity, new RecipientActions(activity, chips, action, listener));
        ConversationItemBinding binding1 = ComposeActivity.access$getBinding(activity);
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding1.secondaryList;
        Intrinsics.checkNotNullExpressionValue(view, "chips");
        // The chip list is shown here, while the views checked as toolbarTitle and toolbarSubtitle
        // are hidden below.
        view.setVisibility(View.VISIBLE);
        ConversationItemBinding binding2 = ComposeActivity.access$getBinding(activity);
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = binding2.valueText;
        Intrinsics.checkNotNullExpressionValue(view2, "toolbarTitle");
        view2.setVisibility(View.GONE);
        ConversationItemBinding binding3 = ComposeActivity.access$getBinding(activity);
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = binding3.labelText;
        Intrinsics.checkNotNullExpressionValue(view3, "toolbarSubtitle");
        view3.setVisibility(View.GONE);
        ConversationItemBinding binding4 = ComposeActivity.access$getBinding(activity);
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no item animator, chips that are added or removed appear and vanish at once instead
        // of running RecyclerView's default animations.
        binding4.secondaryList.setItemAnimator(null);
        ConversationItemBinding binding5 = ComposeActivity.access$getBinding(activity);
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Flexbox lets chips wrap onto further rows when a row fills, unlike a linear list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        binding5.secondaryList.setLayoutManager(flexboxLayoutManager);
        ConversationItemBinding binding6 = ComposeActivity.access$getBinding(activity);
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is set after the layout manager, so the first layout pass already uses
        // flexbox wrapping.
        binding6.secondaryList.setAdapter(ComposeActivity.getChipsAdapter(activity));
        return Unit.INSTANCE;
    }
}
