/*
 * Coroutine body that re-filters the home screen's conversation list by the currently selected
 * category position when it runs. It holds only the activity; create rebinds it to a new
 * continuation, and invoke runs that copy at once with Unit as the resumed result.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.homeads.ConversationFilter;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ConversationRefreshBlock(HomeActivity homeActivity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationRefreshBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; create does not keep it,
        // so its value is otherwise ignored.
        return ((ConversationRefreshBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        // Re-apply the filter for the selected category
        if (conversationNewAdapter != null) {
            ConversationFilter filter = new ConversationFilter(conversationNewAdapter);
            // The position is sent as its decimal text, so selected position 3 becomes the filter
            // string "3". With no adapter, the block does nothing and still returns Unit.
            filter.filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
        }
        return Unit.INSTANCE;
    }
}
