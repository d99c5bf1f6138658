/*
 * Shows the starred messages in a RecyclerView and refreshes them each time the screen resumes.
 * onCreate wires up the binding, an adapter over the activity's own starredList, and a LiveData
 * observer. onResume asks the view model to load, and the observer passes each loaded list to
 * handleStarredList. That method refills starredList in place, sorts it, notifies the adapter, and
 * updates the empty state and the title count through handleCountChanged. The binding and the view
 * model are lazy values built by StarredCallback kinds 0 and 1.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.activity.ConversationScrollListener;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.click.ClickHandler;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.starred.StarredHolder;
import sms.app.messages.app.message.box.message.me.starred.ui.FunctionObserver;
import sms.app.messages.app.message.box.message.me.starred.ui.InjectableStarredActivity;
import sms.app.messages.app.message.box.message.me.starred.ui.StarredActionFunction;
import sms.app.messages.app.message.box.message.me.starred.ui.StarredBinding;
import sms.app.messages.app.message.box.message.me.starred.ui.StarredCallback;

/**
 * Lists the starred messages, newest first. A row opens its conversation scrolled to that
 * message; the list reloads whenever the screen comes back to the front.
 */
public final class StarredActivity extends InjectableStarredActivity {
    /** Number of the mode ConversationScrollListener uses for this screen's list. */
    public static final int STATIC_INIT = 4;

    public AppSettings appSettings;
    /**
     * When null, createViewModel falls back to the activity's ViewModelProvider.
     */
    public StarredMessagesViewModel sViewModel;
    public AppPreferences preferenceHelper;

    private final Lazy binding = LazyKt.lazy(new StarredCallback(this, 0));
    private final Lazy viewModel = LazyKt.lazy(new StarredCallback(this, 1));
    /**
     * The adapter holds this same list object, so it is only changed in place and never replaced.
     */
    private final ArrayList<Starred> starredList = new ArrayList<>();
    private final HashMap<Integer, Starred> adItemMap = new HashMap<>();
    private StarredHolder starredMessageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StarredBinding b = getBinding();
        setContentView(b.getRoot());
        b.ivBack.setOnClickListener(new ClickHandler(this, 19));
        // preferenceHelper is read here, after super.onCreate, and goes into the DateFormatter
        // used for the rows.
        this.starredMessageAdapter = new StarredHolder(this, this.starredList,
                new DateFormatter(this, this.preferenceHelper), new StarredActionFunction(this, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        b.rvStarred.setLayoutManager(layoutManager);
        b.rvStarred.setAdapter(this.starredMessageAdapter);
        // The list and the scroll listener share one layout manager, so the listener sees the
        // positions actually on screen.
        b.rvStarred.addOnScrollListener(new ConversationScrollListener(layoutManager, this, STATIC_INIT));
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        getViewModel().getStarredMessages().observe(this, new FunctionObserver(new StarredActionFunction(this, 0)));
        Analytics.logEvent(null, "starred_screen_open");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the front, so stars added or removed elsewhere show up.
        getViewModel().loadStarredMessages();
    }

    private StarredBinding getBinding() {
        return (StarredBinding) this.binding.getValue();
    }

    private StarredMessagesViewModel getViewModel() {
        return (StarredMessagesViewModel) this.viewModel.getValue();
    }

    public static StarredBinding createBinding(StarredActivity activity) {
        return StarredBinding.inflate(activity.getLayoutInflater());
    }

    /** The injected view model when there is one, else one from the activity's store. */
    public static StarredMessagesViewModel createViewModel(StarredActivity activity) {
        if (activity.sViewModel != null) {
            return activity.sViewModel;
        }
        // A view model taken from the store survives configuration changes of this activity.
        return new ViewModelProvider(activity).get(StarredMessagesViewModel.class);
    }

    public static ArrayList<Starred> getStarredList(StarredActivity activity) {
        return activity.starredList;
    }

    public static HashMap<Integer, Starred> getAdItemMap(StarredActivity activity) {
        return activity.adItemMap;
    }

    public static StarredHolder getStarredMessageAdapter(StarredActivity activity) {
        return activity.starredMessageAdapter;
    }

    /** Back button in the toolbar. */
    public static void onStarredClick(StarredActivity activity) {
        new StarredCallback(activity, 2).invoke();
    }

    public static Unit handleStarredList(StarredActivity activity, List list) {
        // Refilled in place rather than replaced, because the adapter keeps a reference to this
        // list.
        activity.starredList.clear();
        for (Object item : list) {
            activity.starredList.add((Starred) item);
        }
        // Newest star first: times 100, 300, 200 become 300, 200, 100. Long.compare avoids the
        // overflow that a subtraction could cause.
        activity.starredList.sort((a, b) -> Long.compare(b.getStarredTime(), a.getStarredTime()));
        activity.starredMessageAdapter.notifyDataSetChanged();
        // The count is the size after refilling, so an empty load shows the empty text.
        return handleCountChanged(activity, Integer.valueOf(activity.starredList.size()));
    }

    public static Unit handleCountChanged(StarredActivity activity, Integer count) {
        // A null count is treated as no items.
        int n = count == null ? 0 : count.intValue();
        StarredBinding b = activity.getBinding();
        b.tvNoStarred.setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        b.rvStarred.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        // For example, three items show the title with " (3)" appended, while zero shows the plain
        // title.
        b.tvTitle.setText(n == 0 ? activity.getString(R.string.starred_messages)
                : activity.getString(R.string.starred_messages) + " (" + n + ")");
        return Unit.INSTANCE;
    }
}
