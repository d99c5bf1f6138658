/*
 * A Function1 that forwards its single argument to one of three static SearchActivity handlers
 * chosen by id, casting it to the type that handler takes, and returns the handler's result.
 */
package sms.app.messages.app.message.box.message.me.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.model.SearchResult;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchActivityFunction1 implements Function1 {
    public final int id;
    public final SearchActivity activity;

    public SearchActivityFunction1(SearchActivity searchActivity, int i) {
        this.id = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SearchActivity searchActivity = this.activity;
        // Each id casts differently, so a mismatched argument, such as a List given to id 0,
        // throws ClassCastException.
        switch (i) {
            case 0:
                return SearchActivity.onConversationClick(searchActivity, (Long) obj);
            case 1:
                return SearchActivity.onResultsLoaded(searchActivity, (List) obj);
            // Every id other than 0 and 1 reaches onSearchResult.
            default:
                return SearchActivity.onSearchResult(searchActivity, (SearchResult) obj);
        }
    }
}
