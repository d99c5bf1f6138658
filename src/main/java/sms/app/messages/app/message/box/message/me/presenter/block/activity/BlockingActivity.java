/*
 * Shows the blocked conversations in a list, and lets the user select some of them to unblock or
 * delete. onCreate sets up the adapter, the click and back handlers, and then subscribes to the
 * view model. The view model's updates reach onConversationsLoaded, which refills the shared
 * conversationList and switches between the list and the empty text. Selection state lives in the
 * adapter and the blockingMode flag. The unblock confirmation is kept in confirmDialog so that
 * cancelAction can close it. Static accessors taking the activity let helper classes such as the
 * click listeners and actions reach its private state.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.activity.BaseBlockingActivity;
import sms.app.messages.app.message.box.message.me.activity.BlockingAction;
import sms.app.messages.app.message.box.message.me.activity.BlockingBinding;
import sms.app.messages.app.message.box.message.me.activity.BlockingClickListener;
import sms.app.messages.app.message.box.message.me.activity.BlockingFunction;
import sms.app.messages.app.message.box.message.me.activity.BlockingFunctionObserver;
import sms.app.messages.app.message.box.message.me.activity.ConversationScrollListener;
import sms.app.messages.app.message.box.message.me.activity.DeleteConversationsAction;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.blocklist.BlockedConversationAdapter;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * Lists the blocked conversations. A long press starts selection; the selected conversations can
 * be unblocked (after a confirmation) or deleted. A plain tap opens the conversation.
 */
public final class BlockingActivity extends BaseBlockingActivity {
    /** Position the list starts from. */
    public static final int INITIAL_INDEX = 0;
    public static final int $stable = 8;
    /** Request code of the set-as-default request made from this screen. */
    public static final int REQUEST_CODE = 1002;

    /**
     * Assigned from outside this class before onCreate runs. onCreate reads preferenceHelper and
     * blockViewModel at once, so both must be set by then.
     */
    public AppSettings appSettings;
    public MessageSyncListener messageSyncListener;
    public AppPreferences preferenceHelper;
    public PermissionManager permissionManager;
    public MessageRepository messageRepository;
    public BlockViewModel blockViewModel;
    public HomeViewModel homeViewModel;
    public SmsSyncRepository syncRepository;

    private BlockingBinding binding;
    private BlockedConversationAdapter adapter;
    /**
     * Handed to the adapter in onCreate and never replaced, since it is final. Every change clears
     * or edits it in place and is followed by notifyDataSetChanged.
     */
    private final ArrayList<Conversation> conversationList = new ArrayList<>();
    private final HashMap<Integer, Conversation> adItemMap = new HashMap<>();
    /**
     * Mirrors the last setSelectionMode call; it is true while the unblock and delete buttons are
     * shown.
     */
    private boolean blockingMode;
    /**
     * Holds the latest unblock confirmation so cancelAction can dismiss it. It stays null until
     * handleSelectedConversations shows a dialog.
     */
    private AlertDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BlockingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The tap callback opens the tapped conversation by its id, with fixed defaults for the
        // remaining navigator arguments. As a Kotlin function it must return Unit.INSTANCE.
        this.adapter = new BlockedConversationAdapter(this, this.preferenceHelper, this.conversationList,
                new sms.app.messages.app.message.box.message.me.billing2.MessageRepository(this),
                new DateFormatter(this, this.preferenceHelper),
                (conversation, position) -> {
                    Analytics.logEvent(null, "block_conversation_open");
                    ActivityNavigator.openConversation(this, conversation.getId(), null, 0L, false, null,
                            false, false, false, "", new ArrayList<>(), new HashMap<>(), false);
                    return Unit.INSTANCE;
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.binding.rvBlocked.setLayoutManager(layoutManager);
        this.binding.rvBlocked.setAdapter(this.adapter);
        this.binding.rvBlocked.addOnScrollListener(new ConversationScrollListener(layoutManager, this, 0));
        this.binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // One listener class serves both buttons, and the int argument tells them apart.
        this.binding.ivUnblock.setOnClickListener(new BlockingClickListener(this, 0));
        this.binding.ivDelete.setOnClickListener(new BlockingClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 5));
        // The observer is tied to this activity as lifecycle owner, so updates are delivered only
        // while the screen is alive.
        this.blockViewModel.getUpdatedConversations().observe(this, new BlockingFunctionObserver(new BlockingFunction(this, 0)));
        this.blockViewModel.observeConversations(this);
        // Starts outside selection mode, so the action buttons and the count are hidden and the
        // title shows.
        setSelectionMode(false);
        Analytics.logEvent(null, "block_screen_open");
    }

    public BlockedConversationAdapter getAdapter() {
        return this.adapter;
    }

    public static ArrayList<Conversation> getConversationList(BlockingActivity activity) {
        return activity.conversationList;
    }

    public static HashMap<Integer, Conversation> getAdItemMap(BlockingActivity activity) {
        return activity.adItemMap;
    }

    public static boolean isBlockingMode(BlockingActivity activity) {
        return activity.blockingMode;
    }

    /**
     * Shows or hides the two action buttons and the count together, always opposite to the title.
     * Exactly one of the title and the count is visible at any time.
     */
    public void setSelectionMode(boolean selecting) {
        this.blockingMode = selecting;
        this.binding.ivUnblock.setVisibility(selecting ? View.VISIBLE : View.GONE);
        this.binding.ivDelete.setVisibility(selecting ? View.VISIBLE : View.GONE);
        this.binding.tvSelectedCount.setVisibility(selecting ? View.VISIBLE : View.GONE);
        this.binding.tvTitle.setVisibility(selecting ? View.GONE : View.VISIBLE);
    }

    public void updateSelectedCount(int count) {
        this.binding.tvSelectedCount.setText(String.valueOf(count));
    }

    /**
     * Empties the adapter's selection and leaves selection mode. Callers that need the rows
     * redrawn notify the adapter themselves, as showBlockedContent does.
     */
    public void clearSelection() {
        this.adapter.clearSelection();
        setSelectionMode(false);
    }

    /** Back while selecting: leave the selection and show the plain list again. */
    public void showBlockedContent() {
        clearSelection();
        this.adapter.notifyDataSetChanged();
    }

    public void onDefaultCancelled() {
        Analytics.logEvent(null, "block_default_cancelled");
    }

    /**
     * Copies the raw incoming list into conversationList item by item, casting each item to
     * Conversation. It then redraws the list and shows either the list or tvNoBlocked. An empty
     * input hides the list and shows only the empty text.
     */
    public static Unit onConversationsLoaded(BlockingActivity activity, List conversations) {
        activity.conversationList.clear();
        for (Object item : conversations) {
            activity.conversationList.add((Conversation) item);
        }
        activity.adapter.notifyDataSetChanged();
        boolean empty = activity.conversationList.isEmpty();
        activity.binding.tvNoBlocked.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.rvBlocked.setVisibility(empty ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * Shows the size of the adapter's current selection; for example, three selected conversations
     * display "3".
     */
    public static Unit onToggleChanged(BlockingActivity activity) {
        activity.updateSelectedCount(activity.adapter.getSelectedConversations().size());
        return Unit.INSTANCE;
    }

    /** Unblock the selection, after asking. */
    public static void onPrimaryAction(BlockingActivity activity) {
        // The selection is copied, so later changes to the adapter's selection do not alter the
        // list the action works on.
        new DeleteConversationsAction(activity, new ArrayList<>(activity.adapter.getSelectedConversations()), 0).invoke();
    }

    /** Delete the selection. */
    public static void onSecondaryAction(BlockingActivity activity) {
        ArrayList<Conversation> selected = new ArrayList<>(activity.adapter.getSelectedConversations());
        // With nothing selected, no dialog is shown.
        if (selected.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_selected_conversations)
                .setPositiveButton(R.string.delete_action, (d, w) -> new DeleteConversationsAction(activity, selected, 1).invoke())
                .setNegativeButton(R.string.cancel_action, null)
                .show();
    }

    /**
     * Returns at once for an empty list. Otherwise it shows the unblock question with the count
     * filled in; for example, 2 selected formats the string with 2. The positive button runs
     * BlockingAction 0 and the negative one BlockingAction 1.
     */
    public static Unit handleSelectedConversations(BlockingActivity activity, ArrayList selected) {
        if (selected.isEmpty()) {
            return Unit.INSTANCE;
        }
        activity.confirmDialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.unblock_selected_conversations, selected.size()))
                .setPositiveButton(R.string.unblock, (d, w) -> new BlockingAction(activity, 0).invoke())
                .setNegativeButton(R.string.cancel_action, (d, w) -> new BlockingAction(activity, 1).invoke())
                .show();
        return Unit.INSTANCE;
    }

    public static Unit confirmAction(BlockingActivity activity) {
        // ids keeps the selection order for the repository call. The set gives fast id lookups for
        // the list filter below.
        ArrayList<Long> ids = new ArrayList<>();
        HashSet<Long> unblocked = new HashSet<>();
        for (Conversation conversation : activity.adapter.getSelectedConversations()) {
            ids.add(Long.valueOf(conversation.getId()));
            unblocked.add(Long.valueOf(conversation.getId()));
        }
        // This snapshot is taken before clearSelection below empties the adapter's selection,
        // because the thread may run after that.
        ArrayList<Conversation> selected = new ArrayList<>(activity.adapter.getSelectedConversations());
        // The unblock is written on a separate thread, and this method does not wait for it. The
        // shown list therefore changes below before the write has finished.
        new Thread(() -> {
            activity.homeViewModel.getConversationRepository().setBlocked(ids, false);
            sms.app.messages.app.message.box.message.me.eventbus.AppEventBus.getInstance().post(
                    new sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate(selected, true));
        }).start();
        // Removes the unblocked conversations from the shown list by matching ids.
        activity.conversationList.removeIf(c -> unblocked.contains(Long.valueOf(c.getId())));
        activity.clearSelection();
        // A copy is passed because onConversationsLoaded clears conversationList before refilling
        // it, so passing the list itself would leave it empty.
        onConversationsLoaded(activity, new ArrayList<>(activity.conversationList));
        Analytics.logEvent(null, "block_unblock_done");
        return Unit.INSTANCE;
    }

    public static Unit cancelAction(BlockingActivity activity) {
        // Does nothing if no confirmation has been shown yet.
        if (activity.confirmDialog != null) {
            activity.confirmDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
