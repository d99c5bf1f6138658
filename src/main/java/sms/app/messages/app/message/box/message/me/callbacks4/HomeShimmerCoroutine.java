/*
 * Ends the home screen's shimmer placeholder and re-applies the category filter to the
 * conversation list. invokeSuspend hides and stops the shimmer layout, reading the binding through
 * HomeActivity.getBinding twice and throwing if either read is null. It then runs a new
 * ConversationFilter over the activity's conversation adapter, with the selected category position
 * as the filter text. The body never suspends, so invoke, which creates an instance for the
 * continuation and runs it, returns Unit directly.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import sms.app.messages.app.message.box.message.me.homeads.ConversationFilter;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeShimmerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeShimmerCoroutine(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeShimmerCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeShimmerCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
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
        // checkNotNullExpressionValue throws a NullPointerException naming shimmerLayout if the
        // field is null, before setVisibility is reached.
        Intrinsics.checkNotNullExpressionValue(view, "shimmerLayout");
        view.setVisibility(View.GONE);
        // The binding is fetched a second time rather than reused, and it gets the same null
        // check.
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
        // Without an adapter nothing is filtered, though the shimmer is already gone.
        if (conversationNewAdapter != null) {
            // The category index becomes its decimal string, so position 3 is filtered as "3"; a
            // fresh filter object is built on every run.
            new ConversationFilter(conversationNewAdapter)
                    .filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
        }
        return Unit.INSTANCE;
    }
}
