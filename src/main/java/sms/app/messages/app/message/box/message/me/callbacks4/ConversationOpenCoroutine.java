/*
 * Ends the home screen's loading state and inserts one conversation into the list adapter.
 * invokeSuspend hides the shimmer layout and stops its animation. Then, if the activity has a
 * conversation adapter, it adds the stored conversation at the activity's selected category
 * position. The binding is read twice through HomeActivity.getBinding, and each read throws if it
 * is null. create copies the activity and conversation into a new instance for a continuation, and
 * invoke runs that instance's body straight away; the body never suspends and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * The conversation handed to addConversation; create carries it over, so every run inserts the
     * same object.
     */
    public final Conversation conversation;

    public ConversationOpenCoroutine(
            HomeActivity activity, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationOpenCoroutine(activity, conversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to the CoroutineScope type from the project's scope package,
        // not the kotlinx one used by most lambdas in this package.
        return ((ConversationOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HomeActivity homeActivity = activity;
        DrawerBinding binding = HomeActivity.getBinding(homeActivity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.drawerContentBinding.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "shimmerLayout");
        // Setting GONE takes the view out of layout; stopShimmer on the next lines is a separate
        // call on the same layout.
        view.setVisibility(View.GONE);
        DrawerBinding shimmerBinding = HomeActivity.getBinding(homeActivity);
        if (shimmerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shimmerBinding
                .drawerContentBinding
                .shimmerLayout
                .stopShimmer();
        ConversationListAdapter conversationNewAdapter =
                HomeActivity.getConversationNewAdapter(homeActivity);
        // A null adapter skips the insert, but the shimmer has already been hidden and stopped by
        // then.
        if (conversationNewAdapter != null) {
            final Conversation conversation = this.conversation;
            // The first argument is the selected category index; for example, with category 2
            // selected the call is addConversation(2, conversation).
            conversationNewAdapter.addConversation(
                    HomeActivity.getSelectCatPos(homeActivity), conversation);
        }
        return Unit.INSTANCE;
    }
}
