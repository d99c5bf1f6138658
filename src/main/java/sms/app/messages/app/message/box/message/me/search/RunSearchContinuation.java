/*
 * Coroutine body that reacts to a search query. A non-empty query is normalized with QueryText,
 * trimmed, and passed with the activity's view model to a SearchConversationsCoroutine, which is
 * launched on the background scope with a SwitchedLambda(26, activity, binding) as its callback.
 * An empty query launches ShowRecentContinuation on the main scope instead. create copies the
 * three captured fields into a fresh instance for each run, and invoke calls create and then
 * invokeSuspend with Unit.INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.strings.QueryText;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendBlock;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import sms.app.messages.app.message.box.message.me.binding.ComposeBinding;
import sms.app.messages.app.message.box.message.me.search2.SearchConversationsCoroutine;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;

public final class RunSearchContinuation extends SuspendBlock implements Function2 {
    public final String query;
    public final SearchActivity activity;
    public final ComposeBinding binding;

    public RunSearchContinuation(String str, SearchActivity searchActivity, ComposeBinding composeBinding, Continuation continuation) {
        // The 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.query = str;
        this.activity = searchActivity;
        this.binding = composeBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunSearchContinuation(this.query, this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunSearchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit.INSTANCE here, so this check only matters when the block is
        // resumed by other means.
        ResultChecks.throwOnFailure(obj);
        // Length is tested on the raw query, before normalizing and trimming, so a query of only
        // spaces still takes this branch, and the text passed on may then be empty.
        if (this.query.length() > 0) {
            SearchViewModel searchViewModel = this.activity.viewModel;
            // A view model never set on the activity fails here with an uninitialized-property
            // error naming searchViewModel; the throw null after it ends the branch for the
            // compiler.
            if (searchViewModel == null) {
                NullChecks.throwUninitialized("searchViewModel");
                throw null;
            }
            SearchConversationsCoroutine searchConversationsCoroutine = new SearchConversationsCoroutine(searchViewModel, StringsKt.trim(QueryText.normalize(this.query)).toString(), new SwitchedLambda(26, this.activity, this.binding), null);
            // The search is launched on the background scope, and this block returns without
            // waiting for it.
            CoroutineLauncher.launch(AppScopes.getBackgroundScope(), null, searchConversationsCoroutine, 3);
        } else {
            // Empty query: show the recent conversations again
            ShowRecentContinuation showRecentContinuation = new ShowRecentContinuation(this.binding, this.activity, null);
            // This branch launches on the main scope because ShowRecentContinuation changes view
            // visibility and text.
            CoroutineLauncher.launch(AppScopes.mainScope(), null, showRecentContinuation, 3);
        }
        return Unit.INSTANCE;
    }
}
