/*
 * Shows one SMS thread inside a bubble window, where the user can read, pick, copy, delete and
 * reply to its messages. onCreate reads the thread id from the launching intent and builds the
 * message adapter, whose row callbacks lead into handleMessage and onMessageAction. It then starts
 * background jobs for the conversation and its messages. Loaded lists arrive through loadMessages,
 * onListChanged or processItems, which all refill the shared messages list in place and hand it to
 * the adapter. Picked messages collect in bubbleList, which the copy, delete and select-all
 * handlers read and clear. Many static helpers taking the activity give outside coroutine and
 * listener classes access to its private state.
 */
package sms.app.messages.app.message.box.message.me.presenter.bubble;

import android.app.AlarmManager;
import com.google.android.material.timepicker.MaterialTimePicker;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.bubble.ActivityClickListener;
import sms.app.messages.app.message.box.message.me.bubble.ActivityRunnable;
import sms.app.messages.app.message.box.message.me.bubble.BubbleConversationLoader;
import sms.app.messages.app.message.box.message.me.bubble.BubbleNameLoader;
import sms.app.messages.app.message.box.message.me.bubble.BubbleVisibilityCoroutine;
import sms.app.messages.app.message.box.message.me.bubble.ConversationListUpdater;
import sms.app.messages.app.message.box.message.me.bubble.ConversationLoadLauncher;
import sms.app.messages.app.message.box.message.me.bubble.FocusChangeListener;
import sms.app.messages.app.message.box.message.me.bubble.InjectableActivity;
import sms.app.messages.app.message.box.message.me.bubble.LoadConversationCoroutine;
import sms.app.messages.app.message.box.message.me.bubble.ObserveFlagCoroutine;
import sms.app.messages.app.message.box.message.me.bubble.ReloadMessagesCoroutine;
import sms.app.messages.app.message.box.message.me.bubble.SetHeaderCoroutine;
import sms.app.messages.app.message.box.message.me.composestate.ComposeStateHolder;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.messageactions.MediaCache;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

/**
 * One conversation shown in a notification bubble: the thread's messages and a reply box. The
 * thread id comes in the "threadId" extra of the bubble intent.
 */
public final class MessagesBubbleActivity extends InjectableActivity {
    public static final ConversationInfoCompanion Companion = new ConversationInfoCompanion();
    public static final ConversationInfoCompanion companion = Companion;

    /** True while a bubble of this screen is in the foreground. */
    private static boolean bubbleVisible;

    /**
     * Assigned from outside before onCreate runs. onCreate passes prefs to the date formatter, and
     * the reply and load paths read composeViewModel and messageRepo.
     */
    public Object activityInjector;
    public AppSettings appSettings;
    public ComposeMessageViewModel composeViewModel;
    public MessageRepo messageRepo;
    public MessageRepository messageRepository;
    public AppPreferences prefs;
    public AppSettings settings;
    public MediaCache mediaCache;
    public PermissionManager permissionManager;
    public MessageSyncListener messageSyncListener;
    public ActiveConversationManager activeConversationManager;
    public ComposeStateHolder composeStateHolder;
    public HomeViewModel homeViewModel;

    public ComposeScreenBinding binding;
    private MessageListAdapter adapter;
    /**
     * Read from the intent once in onCreate. It serves as the query key, the bubble id, the
     * message filter and the extra handed to the full screen.
     */
    private long threadId;
    /**
     * Stays null until a loader stores it through setConversation. While it is null, sendReply
     * returns without sending.
     */
    private Conversation conversation;
    /**
     * Never null, because setTitleText maps a null title to an empty string.
     */
    private String titleText = "";
    private String headerText = "";
    /**
     * The current flag state. onPinClick launches its coroutine with the negation of this value.
     */
    private boolean flagEnabled;
    private Function1 pendingAction;
    /**
     * The shown messages. This list is final, so the loaders always clear and refill it rather
     * than replace it, and the adapter is given this same list each time.
     */
    private final ArrayList<Message> messages = new ArrayList<>();
    /**
     * Messages the user has picked, kept by handleMessage. The list is raw, so entries are cast to
     * Message when read. The copy, delete, select-all and reset handlers clear or replace it.
     */
    private final ArrayList bubbleList = new ArrayList();

    /** Messages picked by long press in the bubble. */
    private final java.util.ArrayList selectedMessages = new java.util.ArrayList();

    private boolean selectionLoading;

    /** True while the message list is loading the picked messages. */
    public final boolean isSelectionLoading() {
        return selectionLoading;
    }

    /**
     * Mirrors adapter events into this activity. The loading state goes into selectionLoading, and
     * both loaded and changed lists replace selectedMessages as a whole rather than being merged.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ComposeScreenBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // A missing extra gives 0, and thread 0 is then used for the query and the filter.
        this.threadId = getIntent().getLongExtra("threadId", 0L);
        // The row callbacks lead to the static handlers. A pick toggles a message in bubbleList,
        // and the action callback puts a message body back into the reply box.
        this.adapter = new MessageListAdapter(this, null,
                new sms.app.messages.app.message.box.message.me.ads4.DateFormatter(this, this.prefs),
                new sms.app.messages.app.message.box.message.me.billing2.MessageRepository(this),
                new sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher(this), this.selectionCallback, false, true,
                (message, id, selected) -> handleMessage(this, message, id, selected),
                (id, message) -> onMessageAction(this, id, message));
        this.binding.reactionList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.reactionList.setAdapter(this.adapter);
        this.binding.sendButton.setOnClickListener(v -> sendReply());
        this.binding.composerToolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        this.binding.messageInput.setOnFocusChangeListener(new FocusChangeListener(0, this, this.binding));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 6));
        // Three jobs are launched independently, two on IO and one on the main dispatcher. Nothing
        // here orders when they complete.
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new LoadConversationCoroutine(this, this.threadId, null), 3);
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ConversationLoadLauncher(this, null), 3);
        CoroutineLauncher.launch(AppDispatchers.getMain(), null, new BubbleVisibilityCoroutine(this, null), 3);
        Analytics.logEvent(null, "bubble_open");
    }

    @Override
    public void onResume() {
        super.onResume();
        bubbleVisible = true;
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new BubbleConversationLoader(this, null), 3);
    }

    @Override
    public void onPause() {
        bubbleVisible = false;
        super.onPause();
    }

    public static boolean isBubbleVisible() {
        return bubbleVisible;
    }

    public static boolean isBubbleActive(MessagesBubbleActivity activity) {
        // Whether the activity was launched from a bubble can only be asked from API 31 (S) on.
        // Older devices always give false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && activity.isLaunchedFromBubble();
    }

    public final MessageRepo getMessageRepo() {
        return this.messageRepo;
    }

    public final MessageRepo getRepository() {
        return this.messageRepo;
    }

    public final MessageRepo getNameProvider() {
        return this.messageRepo;
    }

    public final MessageSyncListener getSyncListener() {
        return this.messageSyncListener;
    }

    public final PermissionManager getPermissionState() {
        return this.permissionManager;
    }

    public final AppPreferences getPrefs() {
        return this.prefs;
    }

    /** Sends the typed text to the thread's address, then clears the box and reloads. */
    private void sendReply() {
        // The text is trimmed, and null text counts as empty. Empty text, a missing view model, or
        // a conversation not yet loaded makes the method return without sending or clearing the
        // box.
        String body = this.binding.messageInput.getText() == null ? "" : this.binding.messageInput.getText().toString().trim();
        if (body.isEmpty() || this.composeViewModel == null || this.conversation == null) {
            return;
        }
        // The loaded conversation's recipients: Room may not be read on the main thread.
        ArrayList<String> to = new ArrayList<>();
        for (sms.app.messages.app.message.box.message.base_module.model.Recipient recipient : this.conversation.getRecipients()) {
            to.add(recipient.getAddress());
        }
        // Sends on the default SMS subscription with no attachments. The completion is posted to
        // the main looper, so the follow-up runs on the UI thread whichever thread calls back.
        this.composeViewModel.sendMessageAsync(SubscriptionManager.getDefaultSmsSubscriptionId(), this.threadId, to, body,
                new ArrayList<Attachment>(), 0, "bubble", message -> {
                    new Handler(Looper.getMainLooper()).post(new ActivityRunnable(this, 0));
                    return Unit.INSTANCE;
                });
        // The box is cleared right away, without waiting for the send to complete.
        this.binding.messageInput.setText("");
        Analytics.logEvent(null, "bubble_send");
    }

    public final void setConversationRead(long threadId, boolean notify) {
        this.messageRepo.setConversationRead(threadId, true);
    }

    public final void syncAllMessages() {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ReloadMessagesCoroutine(this, null), 3);
    }

    public final void refreshAfterUpdate() {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ConversationListUpdater(this, null), 3);
    }

    public final void refreshBubbles() {
        refreshBubbles(this);
    }

    public final void showBubbles() {
        // Makes the root view visible first, then reloads the thread's messages.
        this.binding.getRoot().setVisibility(View.VISIBLE);
        loadMessages(this);
    }

    public final void resetBubbleState() {
        // Drops every picked message and redraws the list.
        this.bubbleList.clear();
        this.adapter.notifyDataSetChanged();
    }

    public final void setFlagEnabled(boolean enabled) {
        this.flagEnabled = enabled;
    }

    public final void updateHeader() {
        this.binding.nameText.setText(this.titleText);
    }

    public final void onFabClick() {
        // Scrolls to the last message. max keeps the position at 0 for an empty list, where count
        // minus 1 would be -1.
        this.binding.reactionList.scrollToPosition(Math.max(0, this.adapter.getItemCount() - 1));
    }

    public final void onOverflowClick() {
        openInApp();
    }

    public final void requestExactAlarms() {
        // The exact-alarm settings screen exists only from API 31 on, so below that nothing
        // happens. The package: URI aims the screen at this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName())));
        }
    }

    /** Leaves the bubble for the full conversation screen. */
    private void openInApp() {
        Intent intent = new Intent(this, sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity.class);
        intent.putExtra("threadId", this.threadId);
        // NEW_TASK starts the full conversation screen as a new task rather than inside the
        // bubble's own stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static ComposeScreenBinding getBinding(MessagesBubbleActivity activity) {
        return activity.binding;
    }

    public static MessageListAdapter getAdapter(MessagesBubbleActivity activity) {
        return activity.adapter;
    }

    public static MessageListAdapter getMessageAdapter(MessagesBubbleActivity activity) {
        return activity.adapter;
    }

    public static ArrayList getMessages(MessagesBubbleActivity activity) {
        return activity.messages;
    }

    public static ArrayList getBubbleList(MessagesBubbleActivity activity) {
        return activity.bubbleList;
    }

    public static Conversation getConversation(MessagesBubbleActivity activity) {
        return activity.conversation;
    }

    public static void setConversation(MessagesBubbleActivity activity, Conversation conversation) {
        activity.conversation = conversation;
    }

    public static long getThreadId(MessagesBubbleActivity activity) {
        return activity.threadId;
    }

    public static long getConversationId(MessagesBubbleActivity activity) {
        return activity.threadId;
    }

    public static String getBubbleId(MessagesBubbleActivity activity) {
        return String.valueOf(activity.threadId);
    }

    public static String getDisplayName(MessagesBubbleActivity activity) {
        // Prefers the loaded conversation's title and falls back to titleText until the
        // conversation is loaded.
        return activity.conversation != null ? activity.conversation.getTitle() : activity.titleText;
    }

    public static String getHeaderText(MessagesBubbleActivity activity) {
        return activity.headerText;
    }

    public static MessageRepository getMessageRepository(MessagesBubbleActivity activity) {
        return activity.messageRepository;
    }

    public static Boolean getArchiveState(MessagesBubbleActivity activity) {
        // Gives false until a conversation has been loaded.
        return activity.conversation != null && activity.conversation.getArchived();
    }

    public static Boolean getChipState(MessagesBubbleActivity activity) {
        return activity.flagEnabled;
    }

    /** Keeps only the messages of this thread. */
    public static Function1 getMessageFilter(MessagesBubbleActivity activity) {
        // The predicate reads threadId on every call, so it always follows the current value.
        return message -> ((Message) message).getThreadId() == activity.threadId;
    }

    public static void setTitleText(MessagesBubbleActivity activity, String title) {
        activity.titleText = title == null ? "" : title;
    }

    public static void updateTitleView(MessagesBubbleActivity activity) {
        // Shows the stored title at once, then launches BubbleNameLoader on IO.
        activity.binding.nameText.setText(activity.titleText);
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new BubbleNameLoader(activity, null), 3);
    }

    public static void setPendingAction(MessagesBubbleActivity activity, Function1 action) {
        activity.pendingAction = action;
    }

    /** Loads the thread's messages in the background and shows them. */
    public static void loadMessages(MessagesBubbleActivity activity) {
        // Queries on a background dispatcher and posts the result to the main looper, where the
        // list and adapter are changed. The thread id is narrowed to int for the query, so
        // 2147483648 becomes -2147483648.
        AppDispatchers.dispatch(true, () -> {
            ArrayList list = activity.messageRepo.queryMessages((int) activity.threadId);
            new Handler(Looper.getMainLooper()).post(() -> {
                activity.messages.clear();
                activity.messages.addAll(list);
                activity.adapter.setMessages(activity.messages);
                // Finishes scrolled to the newest message.
                activity.onFabClick();
            });
            return Unit.INSTANCE;
        });
    }

    public static void refreshBubbles(MessagesBubbleActivity activity) {
        // The IO reload and the direct query below start together; the query does not wait for the
        // reload.
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ReloadMessagesCoroutine(activity, null), 3);
        loadMessages(activity);
    }

    public static void checkAlarmPermission(MessagesBubbleActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // If the alarm service is null or exact alarms are already allowed, nothing is
            // requested. Otherwise the settings screen is opened.
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                activity.requestExactAlarms();
            }
        }
    }

    public static void requestPermission(MessagesBubbleActivity activity) {
        // Posted to the main looper, so the runnable runs on the UI thread whichever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(new ActivityRunnable(activity, 3));
    }

    public static void handleActivityResult(MessagesBubbleActivity activity, Object result) {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new BubbleVisibilityCoroutine(activity, null), 3);
    }

    public static Unit onToolbarClick(MessagesBubbleActivity activity, View view) {
        activity.openInApp();
        return Unit.INSTANCE;
    }

    public static Unit onActivityLaunched(MessagesBubbleActivity activity, Intent intent) {
        intent.putExtra("threadId", activity.threadId);
        return Unit.INSTANCE;
    }

    public static void onNavigateUp(MessagesBubbleActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onMenuPressed(MessagesBubbleActivity activity) {
        activity.openInApp();
    }

    public static void onSelectAllClick(MessagesBubbleActivity activity) {
        // Replaces the picks with every shown message instead of adding to them, so no message is
        // listed twice.
        activity.bubbleList.clear();
        activity.bubbleList.addAll(activity.messages);
        activity.adapter.notifyDataSetChanged();
    }

    public static void onSettingsClick(MessagesBubbleActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_BUBBLE_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void onPinClick(MessagesBubbleActivity activity) {
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ObserveFlagCoroutine(activity, !activity.flagEnabled, null), 3);
    }

    public static void onCopyClick(MessagesBubbleActivity activity) {
        StringBuilder text = new StringBuilder();
        // Joins the picked bodies with newlines in the order they were picked; for example, "hi"
        // then "ok" gives "hi\nok". With nothing picked, an empty clip is set. The picks are
        // cleared once copied.
        for (Object item : activity.bubbleList) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(((Message) item).getBody());
        }
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", text.toString()));
        activity.bubbleList.clear();
    }

    public static void onDeleteClick(MessagesBubbleActivity activity) {
        // The picks are copied before bubbleList is cleared, because the delete runs later on a
        // background thread. The reload is posted back to the main looper only after the delete
        // returns.
        ArrayList<Message> picked = new ArrayList<>();
        for (Object item : activity.bubbleList) {
            picked.add((Message) item);
        }
        activity.bubbleList.clear();
        AppDispatchers.dispatch(true, () -> {
            activity.messageRepo.deleteMessages(picked);
            new Handler(Looper.getMainLooper()).post(() -> loadMessages(activity));
            return Unit.INSTANCE;
        });
    }

    public static void onBubbleClick(MessagesBubbleActivity activity, ComposeScreenBinding binding) {
        binding.messageInput.requestFocus();
    }

    public static void onBubbleLongClick(MessagesBubbleActivity activity, ComposeScreenBinding binding) {
        binding.messageInput.setText("");
    }

    public static void onBubbleFocusChange(MessagesBubbleActivity activity, ComposeScreenBinding binding, boolean hasFocus) {
        if (hasFocus) {
            activity.onFabClick();
        }
    }

    public static Unit onViewClicked(MessagesBubbleActivity activity, ComposeScreenBinding binding, View view) {
        binding.messageInput.requestFocus();
        return Unit.INSTANCE;
    }

    public static Unit onListChanged(MessagesBubbleActivity activity, ArrayList previous, ArrayList current) {
        activity.messages.clear();
        activity.messages.addAll(current);
        activity.adapter.setMessages(activity.messages);
        return Unit.INSTANCE;
    }

    public static Unit handleMessage(MessagesBubbleActivity activity, Message message, Long id, Boolean selected) {
        // selected must not be null, since it is unboxed here. A select adds the message and a
        // deselect removes only its first equal entry in the list.
        if (selected) {
            activity.bubbleList.add(message);
        } else {
            activity.bubbleList.remove(message);
        }
        return Unit.INSTANCE;
    }

    /** A delayed message was cancelled: its text goes back into the reply box. */
    public static Unit onMessageAction(MessagesBubbleActivity activity, Long id, Message message) {
        // Replaces any text already in the reply box.
        activity.binding.messageInput.setText(message.getBody());
        return Unit.INSTANCE;
    }

    public static Unit onAttachmentAction(MessagesBubbleActivity activity, Attachment attachment, Integer position) {
        activity.openInApp();
        return Unit.INSTANCE;
    }

    public static Unit onQueryInput(Function0 function, MessagesBubbleActivity activity, String text) {
        // Stores the text in headerText, which getHeaderText returns, then launches
        // SetHeaderCoroutine on the main dispatcher.
        activity.headerText = text;
        CoroutineLauncher.launch(AppDispatchers.getMain(), null, new SetHeaderCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }

    public static Unit onInstallBubble(Function0 function, MessagesBubbleActivity activity) {
        function.invoke();
        return Unit.INSTANCE;
    }

    public static Unit onShowResizeWindow(Function0 function, MessagesBubbleActivity activity) {
        function.invoke();
        return Unit.INSTANCE;
    }

    public static Unit onStartUrlIntent(Function0 function, MessagesBubbleActivity activity) {
        // Runs the given callback first, then leaves for the full conversation screen.
        function.invoke();
        activity.openInApp();
        return Unit.INSTANCE;
    }

    /** The reply sheet's result: a non-zero code with text sends it as a reply. */
    public static Unit onBubbleReplyResult(MessagesBubbleActivity activity, Integer code, String text, Integer subId, Integer extra) {
        // code must not be null, since it is unboxed in the comparison. For example, code 1 with
        // "ok" puts "ok" in the box and sends it, while code 0, null text or empty text does
        // nothing.
        if (code != 0 && text != null && !text.isEmpty()) {
            activity.binding.messageInput.setText(text);
            activity.sendReply();
        }
        return Unit.INSTANCE;
    }

    /**
     * Refills messages from list, then scrolls to index only when it falls inside the new list.
     * For example, index 5 with 3 messages leaves the scroll unchanged, and a negative index never
     * scrolls.
     */
    public static Object processItems(List list, List otherList, MessagesBubbleActivity activity, int index) {
        activity.messages.clear();
        activity.messages.addAll(list);
        activity.adapter.setMessages(activity.messages);
        if (index >= 0 && index < activity.messages.size()) {
            activity.binding.reactionList.scrollToPosition(index);
        }
        return Unit.INSTANCE;
    }

    /** Schedules the typed text for the picked date and time. */
    public static void scheduleMessage(Object picker, Calendar calendar, int hour, int minute, int extra, MessagesBubbleActivity activity) {
        // Without a time picker, hour and minute are used as given and only the time fields of the
        // calendar change.
        if (picker instanceof MaterialTimePicker) {
            // From the time picker's OK (ScheduleClickListener): the three values are the picked
            // year, month and day, and the time is the picker's.
            calendar.set(hour, minute, extra);
            hour = ((MaterialTimePicker) picker).getHour();
            minute = ((MaterialTimePicker) picker).getMinute();
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the scheduled time falls exactly on the minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The scheduleClick preference is reset to false on every call, before the exact-alarm
        // check.
        activity.getPrefs().putBoolean("scheduleClick", false);
        checkAlarmPermission(activity);
    }
}
