/*
 * Click listener that routes a click to a static SearchActivity handler chosen by id: id 0 calls
 * onClearSearch, and any other id calls onSearchSubmit. The clicked view itself is ignored.
 */
package sms.app.messages.app.message.box.message.me.search;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int id;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.id = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                SearchActivity.onClearSearch(searchActivity);
                break;
            default:
                SearchActivity.onSearchSubmit(searchActivity);
                break;
        }
    }
}
