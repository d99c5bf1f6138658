/*
 * Runs a popup reply window for one SMS thread, drawn over whatever is behind it. onCreate sets
 * the window up for outside-touch handling and binds the views and the message adapter. Every
 * onResume launches ReplyStateCheckTask. onTaskPending does the first load of the conversation and
 * title, and onTaskFinished reloads only the messages. The loaders run on the IO dispatcher and
 * report back through static helpers that post their UI work to the main thread: they set the
 * title, shape the reply box for short codes, and mark taskState finished before scrolling to the
 * newest message. Send, call, delete and open actions all take the address from getAddress.
 */
package sms.app.messages.app.message.box.message.me.presenter.messagereply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.telephony.SubscriptionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.ads.AdLoadState;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.binding.EditorScreenBinding;
import sms.app.messages.app.message.box.message.me.binding.SecureConversationBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor;
import sms.app.messages.app.message.box.message.me.messageactions.MediaCache;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.premium.ConfirmDialog;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.replyhandlers.DeleteSelectedTask;
import sms.app.messages.app.message.box.message.me.replyhandlers.InjectingReplyActivity;
import sms.app.messages.app.message.box.message.me.replyhandlers.LoadTitleTask;
import sms.app.messages.app.message.box.message.me.replyhandlers.MarkReadTask;
import sms.app.messages.app.message.box.message.me.replyhandlers.ReplyCallback;
import sms.app.messages.app.message.box.message.me.replyhandlers.ReplyClickListener;
import sms.app.messages.app.message.box.message.me.replyhandlers.ReplyLoadCoroutine;
import sms.app.messages.app.message.box.message.me.replyhandlers.ReplyStateCheckTask;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.listing.SmsListLoader;
import sms.app.messages.app.message.box.message.me.state.TaskState;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

/**
 * Quick-reply popup for one thread: shows its messages, sends a reply, calls the sender, opens or
 * deletes the conversation. The thread id comes in the "threadId" extra.
 */
public final class MessagesReplyActivity extends InjectingReplyActivity {
    public static final int $stable = 8;
    public static final int stableFlags = $stable;
    public static final int companionMarker = $stable;

    /**
     * These public fields are assigned from outside this class; composeViewModel can still be
     * null, which onSendClick checks before sending.
     */
    public Object activityInjector;
    public AppSettings appSettings;
    public ComposeMessageViewModel composeViewModel;
    public MessageSyncListener messageSyncListener;
    public MessageRepo messageRepo;
    public Object prefs;
    public MessageRepository messageRepository;
    public Object settings;
    public SmsListLoader smsMessageRepository;
    public PermissionManager permissionManager;
    public ConversationIdProcessor conversationIdProcessor;
    public MediaCache mediaCache;

    /**
     * Set in onCreate before any listener or posted task can use it.
     */
    public EditorScreenBinding binding;
    private MessageListAdapter messageAdapter;
    /**
     * Read from the "threadId" extra; it is 0 when the extra is missing.
     */
    private long threadId;
    /**
     * Preferred source of the reply address; getAddress falls back to the messages list when this
     * or its last message is null.
     */
    private Conversation conversation;
    private String contactTitle;
    /**
     * Filled in place by the loaders. getAddress reads it from the end, and an empty list makes
     * needsFullReload return true.
     */
    private final ArrayList<Message> messages = new ArrayList<>();
    /**
     * Set to finished each time a message list has been shown; exposed through getTaskState.
     */
    private final TaskState taskState = new TaskState();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_reply);
        // FLAG_WATCH_OUTSIDE_TOUCH together with FLAG_NOT_TOUCH_MODAL makes Android send
        // ACTION_OUTSIDE to onTouchEvent for taps beyond the window, while other touches still
        // reach the windows behind.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setFinishOnTouchOutside(false); // handleTouch decides, by the tap-to-dismiss setting
        this.binding = bindScreen(findViewById(R.id.reply_root));
        // Every edit re-runs updateReplyViews, so the send button's state follows the text.
        this.binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateReplyViews();
            }
        });
        // Because of the 0 default, a missing extra yields 0 rather than an error.
        this.threadId = getIntent().getLongExtra("threadId", 0L);
        // messageAdapter is still null here, so createLazyValue builds a new adapter; later calls
        // return this same one.
        this.messageAdapter = (MessageListAdapter) createLazyValue(this);
        this.binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.resultList.setAdapter(this.messageAdapter);
        // The number picks which action the shared listener class runs; setupReplyBox later
        // replaces the toolbar's code-3 listener and sets code 1 on the hint.
        this.binding.searchToolbar.setNavigationOnClickListener(new ReplyClickListener(this, 0));
        this.binding.searchIcon.setOnClickListener(new ReplyClickListener(this, 2));
        this.binding.searchToolbar.setOnClickListener(new ReplyClickListener(this, 3));
        this.binding.clearIcon.setOnClickListener(new ReplyClickListener(this, 4));
        this.binding.resultCountText.setOnClickListener(new ReplyClickListener(this, 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the main dispatcher on every resume, not only after onCreate.
        CoroutineLauncher.launch(AppDispatchers.getMain(), null, new ReplyStateCheckTask(this, null), 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handleTouch may finish the activity, yet the event still goes on to the default
        // handling.
        handleTouch(this, event);
        return super.onTouchEvent(event);
    }

    /** Builds the screen binding from the inflated activity_messages_reply layout. */
    private static EditorScreenBinding bindScreen(View root) {
        // The views are passed by position, so their order must match EditorScreenBinding's
        // constructor parameters.
        return new EditorScreenBinding((ConstraintLayout) root,
                (ConstraintLayout) root.findViewById(R.id.reply_body),
                root.findViewById(R.id.reply_divider),
                (FrameLayout) root.findViewById(R.id.reply_container),
                (MessagesEditText) root.findViewById(R.id.reply_input),
                (RecyclerView) root.findViewById(R.id.reply_list),
                (AppCompatImageView) root.findViewById(R.id.reply_delete),
                SecureConversationBinding.bind(root.findViewById(R.id.reply_secure_notice)),
                (AppCompatImageView) root.findViewById(R.id.reply_send),
                (MessagesTextView) root.findViewById(R.id.reply_hint),
                (Toolbar) root.findViewById(R.id.reply_toolbar),
                (MessagesTextView) root.findViewById(R.id.reply_open),
                root.findViewById(R.id.reply_footer_divider));
    }

    public final MessageRepository getMessageRepository() {
        return this.messageRepository;
    }

    public final MessageRepo getConversationRepository() {
        return this.messageRepo;
    }

    public final Object getTaskState() {
        return this.taskState;
    }

    /** Back in the foreground after the first load: only the messages are read again. */
    public final void onTaskFinished() {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ReplyLoadCoroutine(this, true, true, null), 3);
    }

    /** The delete was confirmed: the thread's messages go from the provider and the store. */
    public final void handleConfirmedAction() {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new DeleteSelectedTask(this, null), 3);
    }

    /** Enables the send button only while there is text to send. */
    public final void updateReplyViews() {
        CharSequence text = this.binding.searchInput.getText();
        // Whitespace-only text counts as empty: "   " trims to length 0, so the button is disabled
        // and dimmed to half alpha.
        boolean hasText = text != null && text.toString().trim().length() > 0;
        this.binding.searchIcon.setEnabled(hasText);
        this.binding.searchIcon.setAlpha(hasText ? 1.0f : 0.5f);
    }

    /**
     * The conversation's last message wins. Otherwise messages is scanned from the end and the
     * first non-empty address is used. Example: addresses ["123", "", null] skip null and "" and
     * return "123". The result is null when neither source has an address; send and call then do
     * nothing.
     */
    private String getAddress() {
        if (this.conversation != null && this.conversation.getLastMessage() != null) {
            return this.conversation.getLastMessage().getAddress();
        }
        for (int i = this.messages.size() - 1; i >= 0; i--) {
            String address = this.messages.get(i).getAddress();
            if (address != null && !address.isEmpty()) {
                return address;
            }
        }
        return null;
    }

    /** Short codes (service senders with letters, or five digits or fewer) take no replies. */
    private static boolean isShortCode(String address) {
        if (address == null || address.isEmpty()) {
            return true;
        }
        // Spaces, hyphens, parentheses and plus signs are stripped first. Example: "+1 (555)
        // 123-4567" becomes "15551234567", eleven digits, so it is not a short code. "12345" has
        // five digits and is one. Any letter makes the sender one.
        String digits = address.replaceAll("[\\s\\-()+]", "");
        return !digits.matches("[0-9]+") || digits.length() <= 5;
    }

    public static int getStable() {
        return $stable;
    }

    public static long getThreadId(MessagesReplyActivity activity) {
        return activity.threadId;
    }

    public static Conversation getConversation(MessagesReplyActivity activity) {
        return activity.conversation;
    }

    public static void setConversation(MessagesReplyActivity activity, Conversation conversation) {
        activity.conversation = conversation;
    }

    public static MessageListAdapter getMessageAdapter(MessagesReplyActivity activity) {
        return activity.messageAdapter;
    }

    public static ArrayList<Message> getMessages(MessagesReplyActivity activity) {
        return activity.messages;
    }

    public static void setContactTitle(MessagesReplyActivity activity, String title) {
        activity.contactTitle = title;
    }

    /** The message list adapter of the popup. */
    /** Messages picked by long press on the reply screen. */
    private final java.util.ArrayList selectedMessages = new java.util.ArrayList();

    /**
     * Written only by selectionCallback and read through isSelectionLoading.
     */
    private boolean selectionLoading;

    /** True while the message list is loading the picked messages. */
    public final boolean isSelectionLoading() {
        return selectionLoading;
    }

    /**
     * Handed to the adapter in createLazyValue. Both a loaded list and a later selection change
     * replace selectedMessages wholesale rather than merging into it.
     */
    private final sms.app.messages.app.message.box.message.me.attachments.MessageListCallback selectionCallback =
            new sms.app.messages.app.message.box.message.me.attachments.MessageListCallback() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    selectionLoading = isLoading;
                }

                @Override
                public void onMessagesLoaded(java.util.ArrayList messages) {
                    selectedMessages.clear();
                    selectedMessages.addAll(messages);
                }

                @Override
                public void onItemsChanged(int count, java.util.ArrayList selectedItems) {
                    selectedMessages.clear();
                    selectedMessages.addAll(selectedItems);
                }
            };

    public final java.util.ArrayList getSelectedMessages() {
        return selectedMessages;
    }

    public static Object createLazyValue(MessagesReplyActivity activity) {
        // Returns the existing adapter when there is one, so repeated calls never build a second
        // one.
        if (activity.messageAdapter != null) {
            return activity.messageAdapter;
        }
        return new MessageListAdapter(activity, null,
                new sms.app.messages.app.message.box.message.me.ads4.DateFormatter(activity, activity.getAppPrefs()),
                new sms.app.messages.app.message.box.message.me.billing2.MessageRepository(activity),
                new sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher(activity), activity.selectionCallback, true, false,
                new sms.app.messages.app.message.box.message.me.channels.ActivityCallback(activity, 5),
                (id, message) -> {
                    activity.binding.searchInput.setText(message.getBody());
                    return Unit.INSTANCE;
                });
    }

    /** With no list shown yet the whole list is read again instead of one message. */
    public static boolean needsFullReload(MessagesReplyActivity activity) {
        return activity.messages.isEmpty() || activity.messageAdapter == null;
    }

    public static void showTitle(MessagesReplyActivity activity) {
        // Posted to the main looper so callers on any thread, such as IO loaders, can use it;
        // contactTitle is read when the post runs, not when it is queued.
        new Handler(Looper.getMainLooper()).post(() -> activity.binding.searchToolbar.setTitle(activity.contactTitle));
    }

    public static void showMessages(MessagesReplyActivity activity) {
        // Same loader as onTaskFinished except for its third argument; it runs on the IO
        // dispatcher.
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ReplyLoadCoroutine(activity, true, false, null), 3);
    }

    /** Short codes get a notice instead of the reply box. */
    public static void setupReplyBox(MessagesReplyActivity activity) {
        // The whole setup runs on the main thread. Example: address "12345" is a short code, so
        // the input is disabled, send is hidden, the hint is shown and the toolbar stops reacting
        // to taps; a ten-digit number gives the opposite. The hint's listener is set in both
        // cases, but the hint is visible only for short codes.
        new Handler(Looper.getMainLooper()).post(() -> {
            EditorScreenBinding binding = activity.binding;
            boolean shortCode = isShortCode(activity.getAddress());
            binding.searchInput.setEnabled(!shortCode);
            binding.searchIcon.setVisibility(shortCode ? View.GONE : View.VISIBLE);
            binding.hintText.setVisibility(shortCode ? View.VISIBLE : View.GONE);
            binding.hintText.setOnClickListener(new ReplyClickListener(activity, 1));
            binding.searchToolbar.setOnClickListener(shortCode ? null : new ReplyClickListener(activity, 3));
            activity.updateReplyViews();
        });
    }

    /** The list was replaced: scroll to the newest message. */
    public static void onReplyMessagesShown(MessagesReplyActivity activity) {
        // taskState becomes finished here, once a list is on screen; the scroll is posted to the
        // list so it runs after the list has taken the new data.
        activity.taskState.setFinished(true);
        activity.binding.resultList.post(new sms.app.messages.app.message.box.message.me.tasks2.DelayedRunnable(activity, 28));
    }

    public static void onComposeMessagesShown(MessagesReplyActivity activity) {
        // Same steps as onReplyMessagesShown.
        activity.taskState.setFinished(true);
        activity.binding.resultList.post(new sms.app.messages.app.message.box.message.me.tasks2.DelayedRunnable(activity, 28));
    }

    public static void runPosted(MessagesReplyActivity activity) {
        // Skipped on an empty list, where the last index would be -1. Example: 12 items scroll to
        // position 11.
        if (activity.messageAdapter != null && activity.messageAdapter.getItemCount() > 0) {
            activity.binding.resultList.scrollToPosition(activity.messageAdapter.getItemCount() - 1);
        }
    }

    /** First start: the conversation and title are read, then the screen is filled. */
    public static void onTaskPending(MessagesReplyActivity activity) {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new LoadTitleTask(activity, null), 3);
    }

    /** A touch outside the popup closes it while tap-to-dismiss is on (the default). */
    public static void handleTouch(MessagesReplyActivity activity, MotionEvent event) {
        // The setting defaults to true, so outside taps close the popup unless the user has turned
        // this off; all other touches are ignored here.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                && new AppPreferences(activity).getBoolean("notification_quick_reply_dismiss", true)) {
            activity.finish();
        }
    }

    public static void onCloseClick(MessagesReplyActivity activity) {
        activity.finish();
    }

    /** Sends the typed text to the thread's address, then marks the thread read and closes. */
    public static void onSendClick(MessagesReplyActivity activity) {
        CharSequence text = activity.binding.searchInput.getText();
        // The text is trimmed first. A blank body, no address or no view model means nothing is
        // sent, and the box keeps its text.
        String body = text == null ? "" : text.toString().trim();
        String address = activity.getAddress();
        if (body.isEmpty() || address == null || activity.composeViewModel == null) {
            return;
        }
        ArrayList<String> to = new ArrayList<>();
        to.add(address);
        // Sent on the default SMS subscription to the single address with no attachments, tagged
        // "quick_reply"; the completion callback ignores its argument.
        activity.composeViewModel.sendMessageAsync(SubscriptionManager.getDefaultSmsSubscriptionId(), activity.threadId, to, body,
                new ArrayList<Attachment>(), 0, "quick_reply", message -> Unit.INSTANCE);
        // Cleared right after queuing the send, which also disables the send button through the
        // text watcher.
        activity.binding.searchInput.setText("");
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new MarkReadTask(activity, null), 3);
    }

    public static void onCallClick(MessagesReplyActivity activity) {
        String address = activity.getAddress();
        if (address == null) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; NEW_TASK lets the dialer start in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Asks before deleting the whole thread. */
    public static void onDeleteClick(MessagesReplyActivity activity) {
        ConfirmDialog.showDialog(new ConfirmDialog(activity), activity, activity.getString(R.string.reply_delete_title),
                activity.getString(R.string.reply_delete_message), activity.getString(R.string.reply_delete_confirm),
                activity.getString(R.string.reply_delete_cancel), new ReplyCallback(activity, 1), null, null, 896);
    }

    public static void onOpenConversationClick(MessagesReplyActivity activity) {
        // Opens the same threadId in the full screen, and the popup closes so only one of the two
        // stays open.
        Intent intent = new Intent(activity, ComposeActivity.class);
        intent.putExtra("threadId", activity.threadId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** A tapped suggestion (the shared value) goes into the reply box. */
    public static void onReplyItemClick(AdLoadState state, List items, MessagesReplyActivity activity, EditorScreenBinding binding) {
        // The shared value may be a list index or the suggestion itself. An Integer within range
        // of items is swapped for that item; a Message contributes its body, anything else its
        // string form. The cursor then moves to the end. A null value leaves the box unchanged but
        // still refreshes the send button.
        Object chosen = state.element;
        if (chosen instanceof Integer && (Integer) chosen >= 0 && (Integer) chosen < items.size()) {
            chosen = items.get((Integer) chosen);
        }
        if (chosen != null) {
            String text = chosen instanceof Message ? ((Message) chosen).getBody() : chosen.toString();
            binding.searchInput.setText(text);
            binding.searchInput.setSelection(binding.searchInput.length());
        }
        activity.updateReplyViews();
    }

    /** A tapped message opens the full conversation. */
    public static Unit handleMessage(MessagesReplyActivity activity, Message message, Long id, Boolean selected) {
        // The message, id and selected flag are ignored, so any tap opens the thread.
        onOpenConversationClick(activity);
        return Unit.INSTANCE;
    }

    /** The reply sheet's result: a non-zero code with text sends it as the reply. */
    public static Unit handleReply(MessagesReplyActivity activity, Integer code, String text, Integer subId, Integer extra) {
        // A zero code or an empty text leaves the box untouched. Otherwise the text goes through
        // onSendClick, which trims it again and still sends nothing when no address is known.
        if (code != 0 && text != null && !text.isEmpty()) {
            activity.binding.searchInput.setText(text);
            onSendClick(activity);
        }
        return Unit.INSTANCE;
    }

    /** Back from a permission or default-app request: an accepted request loads the thread. */
    public static void handleResult(MessagesReplyActivity activity, ActivityResult result) {
        // Any result other than RESULT_OK, a cancel included, closes the popup.
        if (result.getResultCode() == Activity.RESULT_OK) {
            onTaskPending(activity);
        } else {
            activity.finish();
        }
    }

    public static Object onResultAccepted(Function0 callback, MessagesReplyActivity activity) {
        // Runs the follow-up action supplied by the caller.
        callback.invoke();
        return Unit.INSTANCE;
    }

    public static Object onResultDismissed(Function0 callback, MessagesReplyActivity activity) {
        // The callback is not run; a dismissal always closes the popup.
        activity.finish();
        return Unit.INSTANCE;
    }
}
