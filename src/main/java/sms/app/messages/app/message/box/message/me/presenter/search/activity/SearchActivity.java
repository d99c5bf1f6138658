/*
 * Drives the search screen through two lists: a horizontal strip of recent conversations read on
 * the IO dispatcher, and vertical search results produced by RunSearchContinuation on the main
 * dispatcher. Text changes, the editor's search action and the clear button all pass through the
 * public static methods. Those methods give the listener and coroutine classes access to this
 * activity's private binding, adapters and queryLength. queryLength records whether a query is
 * active, and onResume uses it to decide whether to reload the recent list.
 */
package sms.app.messages.app.message.box.message.me.presenter.search.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.binding.ComposeBinding;
import sms.app.messages.app.message.box.message.me.callbacks5.ContactTextWatcher;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.NonScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.model.SearchResult;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.search.InjectableSearchActivity;
import sms.app.messages.app.message.box.message.me.search.RunSearchContinuation;
import sms.app.messages.app.message.box.message.me.search.SearchActivityFunction0;
import sms.app.messages.app.message.box.message.me.search.SearchActivityFunction1;
import sms.app.messages.app.message.box.message.me.search.SearchClickListener;
import sms.app.messages.app.message.box.message.me.search.ShowRecentContinuation;
import sms.app.messages.app.message.box.message.me.search2.LoadConversationsCoroutine;
import sms.app.messages.app.message.box.message.me.searchlist.RecentConversationsAdapter;
import sms.app.messages.app.message.box.message.me.searchlist.SearchResultsAdapter;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;

/**
 * Message search. While the query is empty it lists the recent conversations; typing runs a
 * debounced search over conversation names and message bodies, and a tapped result opens the
 * conversation scrolled to the matching text.
 */
public final class SearchActivity extends InjectableSearchActivity {
    /**
     * These public fields are filled by injection. preferenceHelper must already be set when
     * onCreate builds the DateFormatter.
     */
    public AppSettings appSettings;
    public AppPreferences preferenceHelper;
    public SearchViewModel viewModel;

    private ComposeBinding binding;
    private SearchResultsAdapter searchAdapter;
    private RecentConversationsAdapter recentAdapter;
    /**
     * Set through updateSearchLength and reset to 0 by onClearSearch. Zero means no query is
     * active, so onResume may refresh the recent list.
     */
    private int queryLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else in onCreate. The adapters, listeners and
        // coroutines all read views from it.
        this.binding = inflateBinding(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        this.searchAdapter = new SearchResultsAdapter(this, new DateFormatter(this, this.preferenceHelper),
                new SearchActivityFunction1(this, 2));
        this.recentAdapter = new RecentConversationsAdapter(new SearchActivityFunction1(this, 0));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.searchAdapter);
        // Recent conversations scroll sideways in messageList. Search results use the vertical
        // recyclerView set just above.
        this.binding.messageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.binding.messageList.setAdapter(this.recentAdapter);
        this.binding.attachButton.setOnClickListener(new SearchClickListener(this, 0));
        this.binding.attachButton.setVisibility(View.GONE);
        this.binding.inputField.addTextChangedListener(new ContactTextWatcher(this, 2));
        // The event is null for soft-keyboard actions. So an IME search action alone, or a
        // hardware Enter key, submits, and the key event is consumed. Any other action is left to
        // the default handling.
        this.binding.inputField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                onSearchSubmit(this);
                return true;
            }
            return false;
        });
        // Focus goes to the field at once, so typing can start without a tap.
        this.binding.inputField.requestFocus();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new SearchActivityFunction0(SearchActivity.this, 0).invoke();
            }
        });
        // The recent-list state is shown right away on the main dispatcher, before the IO load
        // below fills the adapter.
        launchMain(new ShowRecentContinuation(this.binding, this, null));
        loadRecentConversations();
        Analytics.logEvent(null, "search_screen_open");
    }

    private static ComposeBinding inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_search, null, false);
        return new ComposeBinding((ConstraintLayout) root,
                (FrameLayout) root.findViewById(R.id.flBanner),
                (MessagesTextView) root.findViewById(R.id.empty),
                (AppCompatImageView) root.findViewById(R.id.ivCancel),
                (NonScrollRecyclerView) root.findViewById(R.id.recentView),
                (RecyclerView) root.findViewById(R.id.recyclerView1),
                (Toolbar) root.findViewById(R.id.toolbar),
                (MessagesEditText) root.findViewById(R.id.etSearch),
                (MessagesTextView) root.findViewById(R.id.txtRecent));
    }

    /**
     * A Java caller passes the suspend block as a Function2 taking the scope and a continuation.
     * It runs on the main dispatcher in lifecycleScope, so it is cancelled when the activity is
     * destroyed.
     */
    private void launchMain(Function2 block) {
        kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                block);
    }

    /**
     * The read runs on the IO dispatcher. The loaded list comes back through onResultsLoaded,
     * which moves the adapter update onto the UI thread.
     */
    private void loadRecentConversations() {
        kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadConversationsCoroutine(this.viewModel, 0, new SearchActivityFunction1(this, 1), null));
    }

    /** Runs the search for the text now in the field; an empty query shows the recent list. */
    public static void runSearch(SearchActivity activity, CharSequence text) {
        String query = text == null ? "" : text.toString();
        // This drops a query that no longer matches the field. For example, a delayed run for "ca"
        // is ignored once the field holds "cat", and only the run for "cat" reaches
        // RunSearchContinuation. A null text counts as the empty query.
        if (!query.equals(String.valueOf(activity.binding.inputField.getText()))) {
            return;
        }
        activity.launchMain(new RunSearchContinuation(query, activity, activity.binding, null));
    }

    public static ComposeBinding getBinding(SearchActivity activity) {
        return activity.binding;
    }

    public static SearchResultsAdapter getSearchAdapter(SearchActivity activity) {
        return activity.searchAdapter;
    }

    public static int getQueryLength(SearchActivity activity) {
        return activity.queryLength;
    }

    public static void updateSearchLength(SearchActivity activity, int length) {
        activity.queryLength = length;
    }

    /**
     * Clearing the text and zeroing queryLength puts the screen back in the recent-list state.
     * onResume then reloads that list again.
     */
    public static void onClearSearch(SearchActivity activity) {
        activity.binding.inputField.setText("");
        activity.queryLength = 0;
        activity.launchMain(new ShowRecentContinuation(activity.binding, activity, null));
    }

    public static void onSearchSubmit(SearchActivity activity) {
        // The keyboard is hidden first. The search then runs on the field's own text, so the
        // equality check in runSearch always passes.
        AppUtilsKt.hideKeyboard(activity);
        runSearch(activity, String.valueOf(activity.binding.inputField.getText()));
    }

    /** A recent conversation was tapped. */
    public static Unit onConversationClick(SearchActivity activity, Long threadId) {
        Analytics.logEvent(null, "search_recent_click");
        // A null thread id opens conversation 0. The null query means no text is highlighted,
        // unlike onSearchResult.
        ActivityNavigator.openConversation(activity, threadId == null ? 0L : threadId.longValue(), null, 0L,
                false, null, false, false, false, "", new ArrayList<>(), new HashMap<>(), false);
        return Unit.INSTANCE;
    }

    /** The recent conversations have been read. */
    public static Unit onResultsLoaded(SearchActivity activity, List conversations) {
        // Each item is cast to Conversation, so any other element type throws here. The copy is
        // then handed to the adapter.
        ArrayList<Conversation> recent = new ArrayList<>();
        for (Object item : conversations) {
            recent.add((Conversation) item);
        }
        // This callback comes from the IO coroutine, so the adapter is updated on the UI thread.
        activity.runOnUiThread(() -> activity.recentAdapter.setRecentConvList(recent));
        return Unit.INSTANCE;
    }

    /** A search result was tapped: the conversation opens with the query highlighted. */
    public static Unit onSearchResult(SearchActivity activity, SearchResult result) {
        Analytics.logEvent(null, "search_result_click");
        ActivityNavigator.openConversation(activity, result.getConversation().getId(), result.getQuery(), 0L,
                false, null, false, false, false, "", new ArrayList<>(), new HashMap<>(), false);
        return Unit.INSTANCE;
    }

    /** Back: leaves the search. */
    public static Unit onPrimaryAction(SearchActivity activity) {
        AppUtilsKt.hideKeyboard(activity);
        activity.finish();
        return Unit.INSTANCE;
    }

    /** Refreshes the recent list, e.g. after returning from a conversation. */
    public static Unit onSecondaryAction(SearchActivity activity) {
        activity.loadRecentConversations();
        return Unit.INSTANCE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding check covers a resume that happens before onCreate built the views. A screen
        // that is showing search results keeps them and does not reload the recent list.
        if (this.binding != null && this.queryLength == 0) {
            onSecondaryAction(this);
        }
    }
}
