/*
 * Coroutine body that puts the search screen back into its no-query state. The hint text and
 * message list are made visible, the results recycler view is hidden, and the title text is set to
 * the your_conversations_will_appear_here string and shown. RunSearchContinuation launches it on
 * the main scope when the query is empty. create rebuilds an instance from the same binding and
 * activity for each run, and invoke runs it at once with Unit.INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.binding.ComposeBinding;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class ShowRecentContinuation extends SuspendBlock implements Function2 {
    public final ComposeBinding binding;
    public final SearchActivity activity;

    public ShowRecentContinuation(ComposeBinding composeBinding, SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.binding = composeBinding;
        this.activity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRecentContinuation(this.binding, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRecentContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit.INSTANCE, so this only acts when the block is resumed some
        // other way.
        ResultChecks.throwOnFailure(obj);
        ComposeBinding composeBinding = this.binding;
        View view = composeBinding.hintText;
        // Each binding view is null-checked before use, with a label naming the view in the error.
        NullChecks.checkNotNullValue(view, "txtRecent");
        view.setVisibility(View.VISIBLE);
        View view2 = composeBinding.messageList;
        NullChecks.checkNotNullValue(view2, "recentView");
        view2.setVisibility(View.VISIBLE);
        View view3 = composeBinding.recyclerView;
        NullChecks.checkNotNullValue(view3, "recyclerView1");
        // GONE rather than INVISIBLE, so the hidden results list takes no layout space.
        view3.setVisibility(View.GONE);
        // These steps match the zero-length branch of UpdateSearchResultsContinuation, so both
        // paths leave the same views showing.
        composeBinding.titleText.setText(this.activity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.your_conversations_will_appear_here));
        View view4 = composeBinding.titleText;
        NullChecks.checkNotNullValue(view4, "empty");
        view4.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
