/*
 * Holds the message-store loader and the conversation filter for the search screen's coroutines,
 * which do the reading on a background dispatcher.
 */
package sms.app.messages.app.message.box.message.me.presenter.search.viewmodel;

import androidx.lifecycle.ViewModel;

import sms.app.messages.app.message.box.message.me.listing.SmsListLoader;
import sms.app.messages.app.message.box.message.me.pipeline.SearchPipeline;

/**
 * Holds what the search screen reads from: the message store (conversations and message bodies)
 * and the filter that decides whether a conversation's name or address matches a query. The
 * search and recent-list coroutines do the work on a background dispatcher.
 */
public final class SearchViewModel extends ViewModel {
    private final SmsListLoader listLoader;
    private final SearchPipeline conversationFilter;

    public SearchViewModel(SmsListLoader listLoader, SearchPipeline conversationFilter) {
        this.listLoader = listLoader;
        this.conversationFilter = conversationFilter;
    }

    /**
     * Both fields are private. These static getters are how the coroutine classes in other
     * packages reach them.
     */
    public static SmsListLoader getListLoader(SearchViewModel viewModel) {
        return viewModel.listLoader;
    }

    public static SearchPipeline getConversationFilter(SearchViewModel viewModel) {
        return viewModel.conversationFilter;
    }
}
