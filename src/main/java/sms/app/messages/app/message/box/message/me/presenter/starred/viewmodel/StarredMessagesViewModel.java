/*
 * Holds the starred-message list for the starred screen in a LiveData that only this class writes.
 * loadStarredMessages launches a coroutine in the view-model scope, so the work stops when the
 * view model is cleared. ActionDispatcher with kind -1 receives the loaded rows and carries on
 * from there.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher;
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesRepository;

/**
 * Loads the starred messages for the starred screen. The rows are read on a background
 * dispatcher, their recipients resolved (ResolveRecipientsSuspend) and the finished list posted
 * to {@link #getStarredMessages()} on the main thread.
 */
public final class StarredMessagesViewModel extends ViewModel {
    private final StarredMessagesRepository repository;
    /**
     * Typed as a raw List so whatever ActionDispatcher posts can be stored; readers cast the items
     * themselves, as StarredActivity does.
     */
    private final MutableLiveData<List> starredMessagesLiveData = new MutableLiveData<>();

    public StarredMessagesViewModel(StarredMessagesRepository repository) {
        this.repository = repository;
    }

    public static MutableLiveData<List> getStarredMessagesLiveData(StarredMessagesViewModel viewModel) {
        return viewModel.starredMessagesLiveData;
    }

    public static StarredMessagesRepository getRecipientRepository(StarredMessagesViewModel viewModel) {
        return viewModel.repository;
    }

    /**
     * Exposed as read-only LiveData, so observers cannot post values.
     */
    public final LiveData<List> getStarredMessages() {
        return this.starredMessagesLiveData;
    }

    /** Reads the starred rows off the main thread, then resolves their recipients. */
    public final void loadStarredMessages() {
        kotlinx.coroutines.BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    ArrayList starred = this.repository.getStarredMessages();
                    // A null result from the repository becomes an empty list, so ActionDispatcher
                    // never receives null.
                    new ActionDispatcher(this, -1).invoke(starred == null ? new ArrayList() : starred);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
