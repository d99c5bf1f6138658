/*
 * Gives the conversation info screen one ConversationInfoRepository. Every getter returns that
 * same instance under a different type or name. Every write passes the caller's list of thread ids
 * straight to it, without copying or checking. The view model holds no state beyond the context
 * and the repository.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoRepository;
import sms.app.messages.app.message.box.message.me.threads.ThreadRepository;

/**
 * View model of the conversation info screen: block, archive, rename and delete of the shown
 * thread, through the conversation info repository.
 */
public final class ConversationInfoViewModel extends ViewModel {
    private final Context context;
    private final ConversationInfoRepository repository;

    public ConversationInfoViewModel(Context context, ConversationInfoRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Static accessor for the stored context, so code outside the class can reach it.
     */
    public static Context getContext(ConversationInfoViewModel viewModel) {
        return viewModel.context;
    }

    public static void deleteConversations(ConversationInfoViewModel viewModel, List threadIds) {
        viewModel.repository.deleteConversations(threadIds);
    }

    /**
     * Returns the repository typed as ThreadRepository; the assignment compiles only because the
     * repository type is one.
     */
    public final ThreadRepository getThreadRepository() {
        return repository;
    }

    /** Conversation lookups, read before a change so the old state can be broadcast. */
    public final ConversationInfoRepository getConversationStore() {
        return repository;
    }

    public final ConversationInfoRepository getConversationRepo() {
        return repository;
    }

    /**
     * The lookup is delegated directly to the repository; no result is cached here.
     */
    public final List<Recipient> getRecipients(long recipientId) {
        return repository.getRecipients(recipientId);
    }

    /** Sets the blocked flag of the given threads. */
    public final void setSelection(List threadIds, boolean blocked) {
        // The list is handed on as given; an empty list reaches the repository unchanged.
        repository.setBlocked(threadIds, blocked);
    }

    /** Same as setSelection. */
    public final void setSelectedItems(List threadIds, boolean blocked) {
        repository.setBlocked(threadIds, blocked);
    }

    /** Sets the archived (hidden from the main list) flag of the given threads. */
    public final void updateHidden(List threadIds, boolean hidden) {
        repository.setArchived(threadIds, hidden);
    }
}
