/*
 * Coroutine body that applies a finished list of search results to the search screen, choosing
 * among three states. If the activity's query length is zero, it shows the hint and message list
 * with the your_conversations_will_appear_here text. If the query is non-empty but there are no
 * results, it shows the same views with the inbox_search_empty_text message. Otherwise it hides
 * the title, hint and list, shows the recycler view and gives the activity's search adapter a copy
 * of the results.
 */
package sms.app.messages.app.message.box.message.me.search;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.binding.ComposeBinding;
import sms.app.messages.app.message.box.message.me.searchlist.SearchResultsAdapter;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class UpdateSearchResultsContinuation extends SuspendBlock implements Function2 {
    public final SearchActivity activity;
    /**
     * A raw List that is only read here, for isEmpty and for the copy handed to the adapter.
     */
    public final List results;
    public final ComposeBinding binding;

    public UpdateSearchResultsContinuation(SearchActivity searchActivity, List list, ComposeBinding composeBinding, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
        this.results = list;
        this.binding = composeBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSearchResultsContinuation(this.activity, this.results, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSearchResultsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        SearchActivity searchActivity = this.activity;
        // Query length is read when this runs, not when the search started, so results that arrive
        // after the box is emptied are dropped: for example, results for "ab" arriving after the
        // query is cleared see length 0 and show the recent state.
        if (SearchActivity.getQueryLength(searchActivity) != 0) {
            // An empty result list with a non-empty query shows a no-results message instead of an
            // empty recycler view.
            if (!this.results.isEmpty()) {
                View view5 = this.binding.titleText;
                NullChecks.checkNotNullValue(view5, "empty");
                // The title, hint and message list all go GONE, so only the results list takes up
                // the screen.
                view5.setVisibility(View.GONE);
                View view6 = this.binding.hintText;
                NullChecks.checkNotNullValue(view6, "txtRecent");
                view6.setVisibility(View.GONE);
                View view7 = this.binding.messageList;
                NullChecks.checkNotNullValue(view7, "recentView");
                view7.setVisibility(View.GONE);
                View view8 = this.binding.recyclerView;
                NullChecks.checkNotNullValue(view8, "recyclerView1");
                view8.setVisibility(View.VISIBLE);
                SearchResultsAdapter searchResultsAdapter = SearchActivity.getSearchAdapter(searchActivity);
                // A search adapter that was never set fails here, after the views have already
                // been switched, with an uninitialized-property error naming searchAdapter.
                if (searchResultsAdapter == null) {
                    NullChecks.throwUninitialized("searchAdapter");
                    throw null;
                }
                // A new ArrayList is passed, so the adapter holds its own list and not the one
                // stored in results.
                searchResultsAdapter.setSearchResultList(new ArrayList<>(this.results));
            } else {
                // No-results state: the same views as the recent state, but the title shows the
                // empty-search text.
                View view9 = this.binding.hintText;
                NullChecks.checkNotNullValue(view9, "txtRecent");
                view9.setVisibility(View.VISIBLE);
                View view10 = this.binding.messageList;
                NullChecks.checkNotNullValue(view10, "recentView");
                view10.setVisibility(View.VISIBLE);
                View view11 = this.binding.recyclerView;
                NullChecks.checkNotNullValue(view11, "recyclerView1");
                view11.setVisibility(View.GONE);
                this.binding.titleText.setText(searchActivity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.inbox_search_empty_text));
                View view12 = this.binding.titleText;
                NullChecks.checkNotNullValue(view12, "empty");
                view12.setVisibility(View.VISIBLE);
            }
        } else {
            // Zero-length query: the same layout and text as ShowRecentContinuation.
            View view = this.binding.hintText;
            NullChecks.checkNotNullValue(view, "txtRecent");
            view.setVisibility(View.VISIBLE);
            View view2 = this.binding.messageList;
            NullChecks.checkNotNullValue(view2, "recentView");
            view2.setVisibility(View.VISIBLE);
            View view3 = this.binding.recyclerView;
            NullChecks.checkNotNullValue(view3, "recyclerView1");
            view3.setVisibility(View.GONE);
            this.binding.titleText.setText(searchActivity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.your_conversations_will_appear_here));
            View view4 = this.binding.titleText;
            NullChecks.checkNotNullValue(view4, "empty");
            view4.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
