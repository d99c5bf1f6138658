/*
 * Coroutine body that re-filters the home conversation list by the selected category and then
 * dismisses the loading dialog. It stores only the activity, copies itself for each continuation
 * in create, and runs at once from invoke with Unit as the resumed result.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.homeads.ConversationFilter;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.premium.ProgressDialogs;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchAndRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public SearchAndRefreshCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchAndRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchAndRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        // A null adapter skips only the filter step.
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        if (conversationNewAdapter != null) {
            ConversationFilter filter = new ConversationFilter(conversationNewAdapter);
            // Category position 1, for example, is sent as the filter string "1".
            filter.filter(String.valueOf(HomeActivity.getSelectCatPos(homeActivity)));
        }
        // Dismissal comes after the filter call returns, and it runs whether or not an adapter
        // existed.
        ProgressDialogs.dismissLoading();
        return Unit.INSTANCE;
    }
}
