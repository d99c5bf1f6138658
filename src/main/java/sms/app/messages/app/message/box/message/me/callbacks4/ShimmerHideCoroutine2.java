/*
 * Takes the home screen out of its loading placeholder and inserts one conversation into the list
 * adapter. The conversation and activity are captured in the constructor. create copies them into
 * a fresh instance for a new continuation, and invoke runs invokeSuspend immediately with Unit.
 * The placeholder is hidden and its animation stopped before the insert runs, all without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ShimmerHideCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Conversation conversation;

    public ShimmerHideCoroutine2(HomeActivity activityHome, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.activity = activityHome;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShimmerHideCoroutine2(this.activity, this.conversation, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShimmerHideCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DrawerBinding binding = HomeActivity.getBinding(this.activity);
        // binding is late-initialized. Reading it before the view is inflated throws rather than
        // returning quietly; the same holds for the second read below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View shimmerLayout = binding.drawerContentBinding.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
        // Visibility and animation are handled separately: the placeholder is removed from layout
        // here, and its shimmer is stopped next.
        shimmerLayout.setVisibility(View.GONE);
        DrawerBinding binding2 = HomeActivity.getBinding(this.activity);
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.drawerContentBinding.shimmerLayout.stopShimmer();
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(this.activity);
        // Without an adapter the conversation is not inserted, but the placeholder is still hidden
        // either way.
        if (conversationNewAdapter != null) {
            // The currently selected category position is passed to the adapter together with the
            // conversation.
            conversationNewAdapter.addConversation(HomeActivity.getSelectCatPos(this.activity), this.conversation);
        }
        return Unit.INSTANCE;
    }
}
