/*
 * A Function0 that calls one of two static SearchActivity actions, picked by the id given at
 * construction, and returns that call's result.
 */
package sms.app.messages.app.message.box.message.me.search;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchActivityFunction0 implements Function0 {
    public final int id;
    public final SearchActivity activity;

    public SearchActivityFunction0(SearchActivity searchActivity, int i) {
        this.id = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        SearchActivity searchActivity = this.activity;
        // The id selects which of the activity's actions this instance runs
        switch (i) {
            case 0:
                return SearchActivity.onPrimaryAction(searchActivity);
            // Any id other than 0, not only 1, runs onSecondaryAction.
            default:
                return SearchActivity.onSecondaryAction(searchActivity);
        }
    }
}
