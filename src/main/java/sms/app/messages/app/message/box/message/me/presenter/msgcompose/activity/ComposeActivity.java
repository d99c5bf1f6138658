/*
 * Runs the screen for one message thread. onCreate reads the thread id, addresses, chips map,
 * search highlight and body from the launching Intent, wires the toolbar, input and attach-menu
 * views, and loads the thread only when an id came in. Loading and refreshing read the
 * conversation and the first page of messages on plain background threads, then hand the results
 * to the main thread, which fills messageList and the MessageListAdapter that createLazyAdapter
 * builds once. Sending takes the trimmed input, a copy of addresses and the attachments, picks a
 * SIM subscription and a delay, passes them to ComposeMessageViewModel, and then clears the
 * composer. Helper classes read and change the shared recipient, attachment and selection lists in
 * place through the static accessors. Scheduling builds a time, asks for the exact-alarm
 * permission on Android 12 and later, and stores a ScheduledMessage.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.compose.tasks.ComposeActivityAction;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import sms.app.messages.app.message.box.message.me.actions.MessageAction;
import sms.app.messages.app.message.box.message.me.actions.MessageDeletedEvent;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.binding.CustomMenuBinding;
import sms.app.messages.app.message.box.message.me.composejobs.CopyMessagesTextJob;
import sms.app.messages.app.message.box.message.me.composejobs.ForwardMessagesLambda;
import sms.app.messages.app.message.box.message.me.composejobs.SetMessagesFlagJob;
import sms.app.messages.app.message.box.message.me.composejobs.StarMessageJob;
import sms.app.messages.app.message.box.message.compose.tasks.BuildRecipientLists;
import sms.app.messages.app.message.box.message.compose.tasks.ChipsViewSetup;
import sms.app.messages.app.message.box.message.compose.tasks.ComposeBaseActivity;
import sms.app.messages.app.message.box.message.compose.tasks.ComposeClickListener;
import sms.app.messages.app.message.box.message.compose.tasks.ComposeResultCallback;
import sms.app.messages.app.message.box.message.compose.tasks.ComposeViewAction;
import sms.app.messages.app.message.box.message.compose.tasks.RecipientsResultCallback;
import sms.app.messages.app.message.box.message.compose.tasks.SendMessageBodyAction;
import sms.app.messages.app.message.box.message.compose.tasks.UpdateGroupState;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.attachments.RecipientActions;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.binding.SimDialogBinding;
import sms.app.messages.app.message.box.message.me.bubble.BubbleReplyComposeInvoker;
import sms.app.messages.app.message.box.message.me.bubble.BubbleDateSetListener;
import sms.app.messages.app.message.box.message.me.composejobs.MarkReadJob;
import sms.app.messages.app.message.box.message.me.composestate.ComposeStateHolder;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.messageactions.MediaCache;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.sim.SimListAdapter;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

/**
 * The conversation screen: shows one thread, lets the user pick recipients, write, attach,
 * schedule and send messages. Its helpers in compose/tasks reach its state through the static
 * accessors below.
 */
public final class ComposeActivity extends ComposeBaseActivity {

    public static final int $stable = 8;
    public static final int STABILITY_FLAGS = 8;
    public static final int INITIAL_INDEX = 0;
    public static final int REQUEST_CODE = 1001;
    public static int requestCode = REQUEST_CODE;
    /**
     * Static, so it counts onCreate runs across every instance in the process; it is raised at the
     * end of onCreate, after the first load has been started.
     */
    public static int composeId = 0;
    public static int classInitMarker = 0;
    public static int companionMarker = 0;

    /**
     * Extra keys read by onCreate; EXTRA_THREAD_ID is also put on the intents to ContactActivity
     * and ConversationInfoActivity and read back from a contact result.
     */
    public static final String EXTRA_THREAD_ID = "threadId";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_BODY = "body";

    /**
     * These public dependencies are never assigned in this class; most uses below null-check
     * messageRepo, mComposeViewModel, prefs or activeConversationManager first, and a null one
     * turns that step into a no-op.
     */
    public AppSettings appSettings;
    public ComposeStateHolder composeStateHolder;
    public ActiveConversationManager activeConversationManager;
    public AppPreferences prefs;
    public MessageRepository messageRepository;
    public AppSettings settings;
    public MessageRepo messageRepo;
    public MediaCache mediaCache;
    public PermissionManager permissionManager;
    public CategoryHelper swipeCallback;
    public MessageSyncListener messageSyncListener;
    public NotificationComponent notificationHelper;
    public ComposeMessageViewModel mComposeViewModel;
    public ContactMatcher phoneNumberUtils;
    public ContactRepository contactRepo;

    private ConversationItemBinding binding;
    /**
     * 0 means no thread yet. onCreate, loadMessages and setConversation set it, and
     * refreshMessages and the draft save in onPause do nothing while it is 0.
     */
    private long threadId;
    private long conversationId;
    private Conversation conversation;
    /**
     * Starts true; loadMessages clears it once messageRepo exists, prepare sets it again and
     * proceed clears it before sending.
     */
    private boolean loadPending = true;
    /**
     * True only when the screen opened with neither a thread id nor any address; setConversation
     * clears it as soon as a non-null conversation is set.
     */
    private boolean newConversation;
    private boolean sendAsGroup;
    private boolean menuVisible;
    private int messageCount;
    private int lastPosition;
    private int attachmentCount;
    private int attachmentIndex;
    private Object sendResult;
    private String enteredText = "";
    private String contactName = "";
    private String conversationTitle = "";
    /**
     * When non-null, the send button schedules at this time instead of sending; resetComposer sets
     * it back to null.
     */
    private Long scheduledAt;
    /**
     * The retry held while the exact-alarm settings screen is open; performPendingAction runs it
     * at most once.
     */
    private Function0 pendingAction;
    /**
     * Subscription picked in the SIM chooser; the next sendMessage uses it and then sets it back
     * to null, so it applies to one send only.
     */
    private Integer chosenSubId;
    /**
     * The latest SIM chooser; showSimChooser replaces it on every call, and onComposeResult
     * dismisses it.
     */
    private Dialog simDialog;
    private Object readyCheck;
    private MessageListAdapter messageAdapter;
    private RecipientActions recipientActions;
    private final Dispatcher dispatcher = new Dispatcher();

    private final ArrayList messages = new ArrayList();
    private final ArrayList messageList = new ArrayList();
    private final ArrayList recipients = new ArrayList();
    private final ArrayList recipientNames = new ArrayList();
    private final ArrayList recipientAddresses = new ArrayList();
    private final ArrayList recipientList = new ArrayList();
    /**
     * Recipient addresses in the order they were entered. onCreate, addChips and handleRecipient
     * skip an address that is already present. Title, toolbar label, sending and scheduling all
     * read from this list.
     */
    private final ArrayList addresses = new ArrayList();
    private final ArrayList recipientLabels = new ArrayList();
    private final ArrayList pendingEntries = new ArrayList();
    private final ArrayList pendingItems = new ArrayList();
    private final ArrayList attachments = new ArrayList();
    private final LinkedHashMap<Object, Object> recipientMap = new LinkedHashMap<>();
    /**
     * Filled by addChips from the "chips" map, keeping the map's iteration order; each call
     * replaces the previous contents.
     */
    private final LinkedHashMap selectedEntries = new LinkedHashMap();

    /**
     * All launchers are field initializers, so they are registered before the activity starts, as
     * registerForActivityResult requires. Each ComposeResultCallback gets its own selector, 0 to
     * 6, which tells the callback which request has returned.
     */
    private final ActivityResultLauncher<Intent> exactAlarmLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 0)::onActivityResult);
    private final ActivityResultLauncher<Intent> attachmentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 1)::onActivityResult);
    private final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 2)::onActivityResult);
    private final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 3)::onActivityResult);
    private final ActivityResultLauncher<Intent> contactLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 4)::onActivityResult);
    private final ActivityResultLauncher<Intent> fileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 5)::onActivityResult);
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComposeResultCallback(this, 6)::onActivityResult);

    /** Reports the end of a batch of added messages for one thread. */
    public final class Dispatcher {
        /**
         * -1 until the first successful dispatch.
         */
        private long lastThreadId = -1L;

        /**
         * Records the thread and runs updateRegExCheck on a new thread so the store work stays off
         * the caller. The refresh is posted to the main looper, so it starts on the main thread
         * whichever thread calls this.
         */
        public final void onDispatchSuccess(long threadId) {
            this.lastThreadId = threadId;
            new Thread(() -> messageRepo.updateRegExCheck(true, threadId)).start();
            new Handler(Looper.getMainLooper()).post(ComposeActivity.this::refreshMessages);
        }

        public final long getLastThreadId() {
            return this.lastThreadId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as content before anything below touches binding.
        super.onCreate(savedInstanceState);
        binding = ConversationItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing extra gives 0, which later means a new conversation and no initial load.
        threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L);
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        // A single address extra becomes the first recipient and the title.
        if (address != null && !address.isEmpty()) {
            addresses.add(address);
            conversationTitle = address;
        }
        Uri data = intent.getData();
        // Reads the URI's scheme-specific part as a recipient list split on commas or semicolons,
        // with each piece trimmed. For example "111, 222;111" gives 111 and 222, because empty
        // pieces and repeats are dropped.
        if (data != null && data.getSchemeSpecificPart() != null) {
            for (String part : data.getSchemeSpecificPart().split("[,;]")) {
                String number = part.trim();
                if (!number.isEmpty() && !addresses.contains(number)) {
                    addresses.add(number);
                }
            }
            if (!addresses.isEmpty()) {
                // The title is the first address overall, so an EXTRA_ADDRESS value comes before
                // any taken from the URI.
                conversationTitle = (String) addresses.get(0);
            }
        }
        // addChips ignores anything that is not a Map, so a missing "chips" extra leaves the
        // addresses unchanged.
        addChips(this, intent.getSerializableExtra("chips"));
        String query = intent.getStringExtra("query");
        long contentId = intent.getLongExtra("contentId", 0L);
        // The adapter is created this early only when a highlight is needed, so setHighlightQuery
        // and setHighlight have an adapter to act on. Otherwise the first showMessages creates it.
        if ((query != null && !query.isEmpty()) || contentId != 0L) {
            createLazyAdapter(this);
            if (query != null && !query.isEmpty()) {
                messageAdapter.setHighlightQuery(query);
            }
            if (contentId != 0L) {
                messageAdapter.setHighlight(contentId);
            }
        }
        String body = intent.getStringExtra(EXTRA_BODY);
        // Falls back to the "sms_body" extra when EXTRA_BODY is absent.
        if (body == null) {
            body = intent.getStringExtra("sms_body");
        }
        if (body != null) {
            binding.inputText.setText(body);
        }
        // Computed only after the addresses from EXTRA_ADDRESS, the URI and the chips map have all
        // been gathered.
        newConversation = threadId == 0L && addresses.isEmpty();
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.closeButton.setOnClickListener(new ComposeClickListener(this, 0));
        binding.actionButton.setOnClickListener(new ComposeClickListener(this, 2));
        // A long press counts as consumed when ComposeViewAction returns a non-null result.
        binding.actionButton.setOnLongClickListener(view -> new ComposeViewAction(this, 1).invoke(view) != null);
        binding.leftImage.setOnClickListener(new ComposeClickListener(this, 3));
        binding.toolbar.setOnClickListener(new ComposeClickListener(this, 11));
        binding.cardView.setOnClickListener(new ComposeClickListener(this, 1));
        binding.rightImage.setOnClickListener(new ComposeClickListener(this, 10));
        // These four actions work on the messages picked by long press; onItemsChanged shows them
        // only while at least one message is picked.
        binding.pinImage.setOnClickListener(view -> starSelected(this));
        binding.iconImage.setOnClickListener(view -> copySelected(this));
        binding.checkImage.setOnClickListener(view -> deleteSelected(this));
        binding.badgeImage.setOnClickListener(view -> showSelectionMenu(this));
        // The attach menu's cards: schedule, camera, gallery and contact (selectors 4 to 7); its icon closes it.
        binding.cardGrid.cardFirst.setOnClickListener(new ComposeClickListener(this, 4));
        binding.cardGrid.cardSecond.setOnClickListener(new ComposeClickListener(this, 5));
        binding.cardGrid.cardThird.setOnClickListener(new ComposeClickListener(this, 6));
        binding.cardGrid.cardFourth.setOnClickListener(new ComposeClickListener(this, 7));
        binding.cardGrid.icon.setOnClickListener(new ComposeClickListener(this, 8));
        // Only afterTextChanged does work: it keeps the send button's enabled state in step with
        // the trimmed text.
        binding.inputText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                updateSendButton(ComposeActivity.this);
            }
        });
        // Launched in the lifecycle scope on the main dispatcher, so the setup is cancelled along
        // with the activity.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), new ChipsViewSetup(this, null), 3);
        // Only a known thread loads at once; a new conversation waits until recipients are chosen.
        if (threadId != 0L) {
            loadMessages(threadId, true, true, false, false, null);
        }
        composeId++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells activeConversationManager which thread is on screen; onPause sets it back to null.
        if (threadId != 0L && activeConversationManager != null) {
            activeConversationManager.setThreadId(threadId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (activeConversationManager != null) {
            activeConversationManager.setThreadId(null);
        }
        // The draft is saved from the raw input text, untrimmed, and only when a thread exists and
        // the view model and binding are set.
        if (threadId != 0L && mComposeViewModel != null && binding != null) {
            mComposeViewModel.saveDraft(threadId, String.valueOf(binding.inputText.getText()));
        }
    }

    /**
     * A message stored for the open thread (SmsReceiver posts the read event for it) is marked read, as opening the thread
     * does, in the app's store and the phone's; that one or a message sent, failed, updated or deleted: the list is read again.
     */
    @Override
    public void handleEvents(sms.app.messages.app.message.box.message.me.actions.Action event) {
        // Read events for any other thread are ignored. Only events marked as coming from a new
        // message start MarkReadJob, but every matching event refreshes the list.
        if (event instanceof ConversationReadEvent && ((ConversationReadEvent) event).getThreadId() == threadId) {
            if (((ConversationReadEvent) event).isFromNewMessage() && mComposeViewModel != null) {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                        new MarkReadJob(threadId, true, mComposeViewModel, this, null), 3);
            }
            refreshMessages();
        } else if (event instanceof MessageUpdatedEvent ? ((MessageUpdatedEvent) event).getThreadId() == threadId
                : event instanceof MessageAction || event instanceof MessageDeletedEvent) {
            // A message's id alone does not name its thread: the open thread is read again.
            refreshMessages();
        }
    }

    // ---- repositories -------------------------------------------------------------------

    public final MessageRepo getMessageRepo() {
        // getMessageRepo, getSmsRepo, getConversationRepo and getConversationRepository all return
        // this same messageRepo field.
        return messageRepo;
    }

    public final MessageRepo getSmsRepo() {
        return messageRepo;
    }

    public final MessageRepo getConversationRepo() {
        return messageRepo;
    }

    public final MessageRepo getConversationRepository() {
        return messageRepo;
    }

    public final MessageRepository getMessageRepository() {
        return messageRepository;
    }

    public final AppPreferences getAppPreferences() {
        return prefs;
    }

    /**
     * Holds whatever object a helper stores through setReadyCheck; this class never reads it.
     */
    public final Object getReadyCheck() {
        return readyCheck;
    }

    public final void setReadyCheck(Object readyCheck) {
        this.readyCheck = readyCheck;
    }

    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    // ---- static accessors used by the helpers ------------------------------------------

    public static ConversationItemBinding getBinding(ComposeActivity activity) {
        return activity.binding;
    }

    public static ConversationItemBinding access$getBinding(ComposeActivity activity) {
        return activity.binding;
    }

    /**
     * Sets the field and the title view together and makes the view visible again.
     */
    public static void access$setTitle(ComposeActivity activity, String title) {
        activity.conversationTitle = title;
        if (activity.binding != null) {
            activity.binding.valueText.setText(title);
            // ChipsViewSetup hides the title for picking recipients; a loaded thread shows it again.
            activity.binding.valueText.setVisibility(View.VISIBLE);
        }
    }

    /** The messages picked by long press; the toolbar shows their count while any are picked. */
    private final ArrayList selectedMessages = new ArrayList();
    /**
     * Inflated once on the first showSelectionMenu and reused after that.
     */
    private CustomMenuBinding selectionMenu;
    private boolean selectionLoading;

    /**
     * Passed to the adapter when it is created; the adapter reports loading and selection changes
     * through it.
     */
    private final sms.app.messages.app.message.box.message.me.attachments.MessageListCallback selectionCallback =
            new sms.app.messages.app.message.box.message.me.attachments.MessageListCallback() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    selectionLoading = isLoading;
                }

                @Override
                public void onMessagesLoaded(ArrayList messages) {
                    selectedMessages.clear();
                    selectedMessages.addAll(messages);
                }

                @Override
                public void onItemsChanged(int count, ArrayList selectedItems) {
                    // The count comes from the adapter separately from the list; the toolbar shows
                    // the count, and the list becomes selectedMessages.
                    selectedMessages.clear();
                    selectedMessages.addAll(selectedItems);
                    if (binding == null) {
                        return;
                    }
                    // The pin, copy, delete and menu icons show when the count is above 0 and hide
                    // when it is 0.
                    for (View action : new View[]{binding.pinImage, binding.iconImage, binding.checkImage, binding.badgeImage}) {
                        action.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    }
                    if (count > 0) {
                        binding.valueText.setText(String.valueOf(count));
                    } else {
                        // When the selection is emptied, the conversation title and the address
                        // label come back.
                        access$refreshToolbar(ComposeActivity.this);
                    }
                }
            };

    public final ArrayList getSelectedMessages() {
        return selectedMessages;
    }

    public final boolean isSelectionLoading() {
        return selectionLoading;
    }

    /**
     * labelText lists every address joined with ", " and shows only for more than one. For example
     * ["111","222"] becomes "111, 222" and is shown, while a single address hides it. The cast
     * relies on addresses holding only Strings.
     */
    public static void access$refreshToolbar(ComposeActivity activity) {
        if (activity.binding == null) {
            return;
        }
        activity.binding.valueText.setText(activity.conversationTitle);
        activity.binding.labelText.setVisibility(activity.addresses.size() > 1 ? View.VISIBLE : View.GONE);
        activity.binding.labelText.setText(String.join(", ", (List<String>) activity.addresses));
    }

    public static long getThreadId(ComposeActivity activity) {
        return activity.threadId;
    }

    public static Conversation getConversation(ComposeActivity activity) {
        return activity.conversation;
    }

    /**
     * A non-null conversation sets threadId to its id and ends the new-conversation state. A null
     * one only clears the field, leaving threadId as loadMessages set it.
     */
    public static void setConversation(ComposeActivity activity, Conversation conversation) {
        activity.conversation = conversation;
        if (conversation != null) {
            activity.threadId = conversation.getId();
            activity.newConversation = false;
        }
    }

    public static long getConversationId(ComposeActivity activity) {
        return activity.conversationId;
    }

    public static void setConversationId(ComposeActivity activity, long conversationId) {
        activity.conversationId = conversationId;
    }

    public static boolean isLoadPending(ComposeActivity activity) {
        return activity.loadPending;
    }

    public static boolean isNewConversation(ComposeActivity activity) {
        return activity.newConversation;
    }

    public static String getEnteredText(ComposeActivity activity) {
        return activity.enteredText;
    }

    public static String getMessageText(ComposeActivity activity) {
        // Trimmed, so input of only spaces counts as empty; without a binding it returns "".
        return activity.binding == null ? "" : String.valueOf(activity.binding.inputText.getText()).trim();
    }

    public static String getContactName(ComposeActivity activity) {
        // A contact name read from a picked contact takes precedence; otherwise the conversation
        // title is returned.
        return activity.contactName.isEmpty() ? activity.conversationTitle : activity.contactName;
    }

    public static String getConversationTitle(ComposeActivity activity) {
        return activity.conversationTitle;
    }

    public static String getTitleAddress(ComposeActivity activity) {
        // The first recipient's address, or "" when there is none; onCallClicked dials nothing for
        // "".
        return activity.addresses.isEmpty() ? "" : (String) activity.addresses.get(0);
    }

    public static ArrayList getMessages(ComposeActivity activity) {
        return activity.messages;
    }

    public static ArrayList getMessageList(ComposeActivity activity) {
        return activity.messageList;
    }

    public static void setMessageCount(ComposeActivity activity, int count) {
        activity.messageCount = count;
    }

    public static void setLastPosition(ComposeActivity activity, int position) {
        activity.lastPosition = position;
    }

    public static ArrayList getRecipients(ComposeActivity activity) {
        return activity.recipients;
    }

    public static ArrayList getRecipientNames(ComposeActivity activity) {
        return activity.recipientNames;
    }

    public static ArrayList getRecipientAddresses(ComposeActivity activity) {
        return activity.recipientAddresses;
    }

    public static LinkedHashMap<Object, Object> getRecipientMap(ComposeActivity activity) {
        return activity.recipientMap;
    }

    public static LinkedHashMap<Object, Object> getSelectedEntries(ComposeActivity activity) {
        return activity.selectedEntries;
    }

    public static ArrayList getRecipientList(ComposeActivity activity) {
        return activity.recipientList;
    }

    public static ArrayList getAddresses(ComposeActivity activity) {
        return activity.addresses;
    }

    public static ArrayList getRecipientLabels(ComposeActivity activity) {
        return activity.recipientLabels;
    }

    public static ArrayList getPendingEntries(ComposeActivity activity) {
        return activity.pendingEntries;
    }

    public static ArrayList getPendingItems(ComposeActivity activity) {
        return activity.pendingItems;
    }

    public static ArrayList getAttachments(ComposeActivity activity) {
        return activity.attachments;
    }

    public static void setAttachmentCount(ComposeActivity activity, int count) {
        activity.attachmentCount = count;
    }

    public static void setAttachmentIndex(ComposeActivity activity, int index) {
        activity.attachmentIndex = index;
    }

    public static void setSendResult(ComposeActivity activity, Object result) {
        activity.sendResult = result;
    }

    public static MessageListAdapter getMessageAdapter(ComposeActivity activity) {
        return activity.messageAdapter;
    }

    public static RecipientActions getChipsAdapter(ComposeActivity activity) {
        return activity.recipientActions;
    }

    public static RecipientActions getRecipientActions(ComposeActivity activity) {
        return activity.recipientActions;
    }

    public static void setRecipientActions(ComposeActivity activity, RecipientActions actions) {
        activity.recipientActions = actions;
    }

    public static boolean getSendAsGroup(ComposeActivity activity) {
        return activity.sendAsGroup;
    }

    public static boolean shouldShowSendAsGroup(ComposeActivity activity) {
        // True for more than one address; with 0 or 1 address there is no group to offer.
        return activity.addresses.size() > 1;
    }

    // ---- lazies ------------------------------------------------------------------------

    public static Object createLazyAdapter(ComposeActivity activity) {
        // Built once and then reused. The conversation passed in is whatever is set at that
        // moment, so it is null when the onCreate highlight path builds the adapter.
        if (activity.messageAdapter == null) {
            activity.messageAdapter = new MessageListAdapter(activity, activity.conversation,
                    new sms.app.messages.app.message.box.message.me.ads4.DateFormatter(activity, activity.prefs),
                    new sms.app.messages.app.message.box.message.me.billing2.MessageRepository(activity),
                    activity.phoneNumberUtils, activity.selectionCallback, false, false,
                    (message, id, selected) -> {
                        // A tap on a message goes to handleMessage, which only returns Unit.
                        handleMessage(activity, message, id, selected);
                        return Unit.INSTANCE;
                    },
                    (id, message) -> {
                        // The second callback receives an id and cancels that message's delayed
                        // send through isMessageWithId.
                        isMessageWithId(activity, id, message);
                        return Unit.INSTANCE;
                    });
        }
        return activity.messageAdapter;
    }

    public static Object createLazyDelegate(ComposeActivity activity) {
        // Returns a new main-looper Handler on every call instead of keeping one.
        return new Handler(Looper.getMainLooper());
    }

    public static Object createLazyController(ComposeActivity activity) {
        // Looks up the input method service on every call; the result can be null, and callers
        // check for that.
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // ---- loading and sending -----------------------------------------------------------

    /** Loads the thread into the list; the flags and extras are passed on by the callers. */
    /** Switches the screen to the given thread: its messages load, scrolled to the newest, and are marked read. */
    public final void switchToThread(long threadId) {
        // Uses the same flags as onCreate and runPostedTask: scroll to the end, mark read, reload
        // the draft.
        loadMessages(threadId, true, true, false, false, null);
    }

    public final void loadMessages(long threadId, boolean scrollToEnd, boolean markRead, boolean keepInput,
            boolean fromNotification, List extras) {
        // threadId is stored before the repository check, so refreshMessages and the draft save
        // target the new thread even if nothing loads here.
        this.threadId = threadId;
        if (messageRepo == null) {
            return;
        }
        loadPending = false;
        // The conversation lookup runs on a plain thread and its result is applied on the UI
        // thread. UpdateGroupState and MarkReadJob below start at once and do not wait for it.
        new Thread(() -> {
            Conversation found = messageRepo.getConversation(threadId);
            runOnUiThread(() -> {
                setConversation(this, found);
                // Addresses are taken from the conversation only when none are known yet, so
                // addresses from the Intent or the chips map take precedence.
                if (found != null && addresses.isEmpty()) {
                    for (Recipient recipient : found.getRecipients()) {
                        addresses.add(recipient.getAddress());
                    }
                }
                // The title, then the unblock alert of a blocked thread (LoadConversation).
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                        new sms.app.messages.app.message.box.message.compose.tasks.ComposeTitleUpdater(this, null), 3);
                // The thread's saved draft back into the input (ComposeTitleTask -> SetDraftText), unless a reload keeps it.
                if (!keepInput) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                            new sms.app.messages.app.message.box.message.compose.tasks.ComposeTitleTask(this, null), 3);
                }
            });
        }).start();
        // UpdateGroupState receives the thread and flags, plus an empty list when extras is null.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                new UpdateGroupState(this, true, threadId, scrollToEnd, markRead, false, extras != null ? extras : new ArrayList(), null), 3);
        if (markRead && mComposeViewModel != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                    new MarkReadJob(threadId, true, mComposeViewModel, this, null), 3);
        }
        // This only scrolls if the adapter already holds items; the scroll after the new messages
        // arrive comes from showMessages.
        if (scrollToEnd) {
            scrollToBottom(this);
        }
    }

    public static void loadMessagesDefault(ComposeActivity activity, long threadId, boolean scrollToEnd, boolean markRead,
            boolean keepInput, boolean fromNotification, List extras, int mask) {
        // Each argument passes through only when its mask bit is set: 2 scroll, 4 mark read, 8
        // keep input, 16 from notification, 32 extras. A cleared bit forces false or null. For
        // example, mask 6 with every flag true gives scroll and mark read, no kept input and null
        // extras.
        activity.loadMessages(threadId, (mask & 2) != 0 && scrollToEnd, (mask & 4) != 0 && markRead,
                (mask & 8) != 0 && keepInput, (mask & 16) != 0 && fromNotification,
                (mask & 32) != 0 ? extras : null);
    }

    /** Sends the typed text (and attachments) to the current recipients through the view model. */
    public final void sendMessage(long threadId, boolean simpleMode, boolean append, boolean reset,
            boolean fromNotification, List extras) {
        String body = getMessageText(this);
        // Nothing happens when the trimmed text is empty and there are no attachments.
        if (body.isEmpty() && attachments.isEmpty()) {
            return;
        }
        // A copy, so that later changes to addresses do not alter a send already handed off. The
        // view model supplies the thread's address only when addresses is empty and a conversation
        // is loaded.
        ArrayList<String> to = new ArrayList<>(addresses);
        if (to.isEmpty() && conversation != null && mComposeViewModel != null) {
            to.add(mComposeViewModel.getMessageAddress(threadId));
        }
        // The delayed-sending setting 1, 2 and 3 holds the message back 3, 5 and 10 seconds.
        int sendDelay = prefs == null ? 0 : prefs.getInt2(0, "sendDelay");
        // Any other value, including the default 0, sends immediately with 0 ms delay.
        int delayMillis = sendDelay != 1 ? sendDelay != 2 ? sendDelay != 3 ? 0 : 10000 : 5000 : 3000;
        int subId;
        if (chosenSubId != null) {
            subId = chosenSubId;
            chosenSubId = null;
        } else if (prefs != null && prefs.getBoolean("ask_every_time", false)) {
            showSimChooser();
            return;
        } else {
            // Without a chosen SIM and without "ask every time", the subscription comes from the
            // "selected_sim" row or the system default.
            subId = defaultSubId();
        }
        if (mComposeViewModel != null) {
            mComposeViewModel.sendMessageAsync(subId, threadId, to, body,
                    new ArrayList<Attachment>(attachments), delayMillis, "compose", message -> {
                        // When the view model's callback fires, the refresh is posted to the main
                        // looper.
                        new Handler(Looper.getMainLooper()).post(this::refreshMessages);
                        return Unit.INSTANCE;
                    });
        }
        // The composer is cleared once sending has been handed off; onSendFinished then re-enables
        // the panel, scrolls, and clears again only when reset is true.
        resetComposer();
        onSendFinished(reset);
    }

    public static void sendMessageDefault(ComposeActivity activity, long threadId, boolean simpleMode, boolean append,
            boolean reset, boolean fromNotification, List extras, int mask) {
        // Uses the same mask scheme as loadMessagesDefault, bits 2 to 32 in argument order.
        activity.sendMessage(threadId, (mask & 2) != 0 && simpleMode, (mask & 4) != 0 && append,
                (mask & 8) != 0 && reset, (mask & 16) != 0 && fromNotification,
                (mask & 32) != 0 ? extras : null);
    }

    public static Object sendPendingItems(ComposeActivity activity, long threadId, ArrayList items) {
        // The items are copied before the caller's list is cleared, and the copy is what gets sent
        // and returned.
        ArrayList sent = new ArrayList(items);
        activity.sendMessage(threadId, false, false, false, false, sent);
        items.clear();
        return sent;
    }

    public static void runPostedTask(ComposeActivity activity, long threadId) {
        // Reloads with the same flags as switchToThread.
        activity.loadMessages(threadId, true, true, false, false, null);
    }

    public final void refreshMessages() {
        // Skipped while there is no repository or no thread.
        if (messageRepo == null || threadId == 0L) {
            return;
        }
        // The id is captured so that a thread switch during the load does not change which
        // thread's page is fetched.
        long id = threadId;
        new Thread(() -> {
            // Page 0 comes from the view model. Without one the list is empty, and showMessages
            // then clears the screen and shows the empty hint.
            ArrayList<Message> loaded = mComposeViewModel != null
                    ? mComposeViewModel.getMessagesPage(0, id) : new ArrayList<>();
            runOnUiThread(() -> showMessages(this, loaded));
        }).start();
    }

    public static void refreshMessages(ComposeActivity activity) {
        activity.refreshMessages();
    }

    public static void showMessages(ComposeActivity activity, List list) {
        activity.messageList.clear();
        activity.messageList.addAll(list);
        // messageCount and lastPosition both become the list size; for 12 messages both are 12.
        activity.messageCount = list.size();
        activity.lastPosition = list.size();
        createLazyAdapter(activity);
        // The adapter gets its own copy, so later changes to messageList do not reach it without
        // another setMessages.
        activity.messageAdapter.setMessages(new ArrayList(activity.messageList));
        // The adapter is attached only the first time, or if another adapter has replaced it.
        if (activity.binding != null && activity.binding.listView.getAdapter() != activity.messageAdapter) {
            activity.binding.listView.setAdapter(activity.messageAdapter);
        }
        activity.updateEmptyState();
        scrollToBottom(activity);
    }

    public final void resetComposer() {
        if (binding != null) {
            // Clearing the text also runs the TextWatcher; the explicit updateSendButton below
            // covers the emptied attachment list.
            binding.inputText.setText("");
        }
        attachments.clear();
        attachmentCount = 0;
        attachmentIndex = 0;
        scheduledAt = null;
        updateSendButton(this);
    }

    public final void onSendFinished(boolean reset) {
        if (binding != null) {
            // Makes the input panel clickable again once a send or an add has finished.
            binding.panelLayout.setClickable(true);
        }
        if (reset) {
            resetComposer();
        }
        scrollToBottom(this);
    }

    public final void updateEmptyState() {
        if (binding != null) {
            // The hint shows only when messageList is empty.
            binding.hintText.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public static void scrollToBottom(ComposeActivity activity) {
        // Scrolls to index count-1; an empty adapter is skipped, so the position is never -1.
        if (activity.binding != null && activity.messageAdapter != null && activity.messageAdapter.getItemCount() > 0) {
            activity.binding.listView.scrollToPosition(activity.messageAdapter.getItemCount() - 1);
        }
    }

    public static void updateSendButton(ComposeActivity activity) {
        if (activity.binding != null) {
            // Enabled when the trimmed text is non-empty or any attachment exists. For example "
            // " with no attachments gives disabled at alpha 0.5, while "hi" gives enabled at 1.
            boolean enabled = getMessageText(activity).length() > 0 || !activity.attachments.isEmpty();
            activity.binding.actionButton.setEnabled(enabled);
            activity.binding.actionButton.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    public static void showKeyboardDelayed(ComposeActivity activity) {
        if (activity.binding == null) {
            return;
        }
        // Focus is requested first, and the keyboard is requested 200 ms later with SHOW_IMPLICIT
        // through the view's own message queue.
        activity.binding.inputText.requestFocus();
        activity.binding.inputText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) createLazyController(activity);
            if (imm != null) {
                imm.showSoftInput(activity.binding.inputText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200L);
    }

    public static void prepare(ComposeActivity activity) {
        // Marks a load as pending and refreshes the send button; proceed clears the flag again and
        // sends.
        activity.loadPending = true;
        updateSendButton(activity);
    }

    public final void proceed() {
        loadPending = false;
        // Sends to the current thread with reset set to true, clearing the composer twice.
        sendMessage(threadId, false, false, true, false, null);
    }

    /** Starts the sorting of a message of the batch add in AddMessagesCoroutine (its language, then its category and code). */
    public final Message prepareMessage(Message message) {
        // The message leaves pendingItems before its sorting job starts; the same object is
        // returned.
        pendingItems.remove(message);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), new SendMessageBodyAction(message, this, null), 3);
        return message;
    }

    public final void onMessagesAdded(ArrayList<Message> added, long threadId, boolean scrollToEnd, boolean markRead,
            boolean reset, List<?> extras) {
        // The adapter may not exist yet when the first added batch arrives.
        createLazyAdapter(this);
        for (Message message : added) {
            // Each message is appended to the adapter on its own, with false as the second
            // argument, and the batch is also kept in messages.
            messageAdapter.addMessage(message, false);
        }
        messages.addAll(added);
        if (markRead && mComposeViewModel != null) {
            // The whole thread is marked read, passed as a list holding its one id.
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(threadId);
            mComposeViewModel.setMessagesRead(ids, true);
        }
        if (scrollToEnd) {
            scrollToBottom(this);
        }
        onSendFinished(reset);
    }

    /** Hands the messages of the callback's thread to the callback, on the main thread. */
    public static void requestRecipients(ComposeActivity activity, RecipientsResultCallback callback) {
        new Thread(() -> {
            // Reads page 0 of the callback's own thread on a plain thread and delivers a copy on
            // the main looper.
            ArrayList result = new ArrayList(activity.mComposeViewModel != null
                    ? activity.mComposeViewModel.getMessagesPage(0, callback.threadId) : new ArrayList());
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
        }).start();
    }

    public static void handleRecipient(ComposeActivity activity, Recipient recipient, String label) {
        // Toggles the recipient. An absent address is added with its label, using "" for null, and
        // a present one is removed. addresses and recipientLabels are removed by the same index:
        // for example addresses ["a","b"] with labels ["x","y"], toggling "a", leaves ["b"] and
        // ["y"]. recipients is removed by equality.
        String address = recipient.getAddress();
        int index = activity.addresses.indexOf(address);
        if (index < 0) {
            activity.recipients.add(recipient);
            activity.addresses.add(address);
            activity.recipientLabels.add(label == null ? "" : label);
        } else {
            activity.recipients.remove(recipient);
            activity.addresses.remove(index);
            // Guards against a label list shorter than the address list.
            if (index < activity.recipientLabels.size()) {
                activity.recipientLabels.remove(index);
            }
        }
        // recipientActions receives the updated labels and recipients only once it has been set.
        if (activity.recipientActions != null) {
            activity.recipientActions.setLabels(activity.recipientLabels);
            activity.recipientActions.updateRecipients(activity.recipients);
        }
        access$refreshToolbar(activity);
    }

    public static Object handleAttachment(ComposeActivity activity, Attachment attachment, Integer position) {
        // A valid index removes that attachment; null or an out-of-range position adds the given
        // one instead. With two attachments, position 1 removes the second and position 5 adds.
        // The int cast picks remove(int) over remove(Object).
        if (position != null && position >= 0 && position < activity.attachments.size()) {
            activity.attachments.remove((int) position);
        } else {
            activity.attachments.add(attachment);
        }
        activity.attachmentCount = activity.attachments.size();
        updateSendButton(activity);
        return Unit.INSTANCE;
    }

    /** Cancels the delayed sending of the message with the given id. */
    public static Object isMessageWithId(ComposeActivity activity, Long id, Message message) {
        // The scheduled send is cancelled only with a view model and a non-null id, but the list
        // refreshes in every case.
        if (activity.mComposeViewModel != null && id != null) {
            activity.mComposeViewModel.removeScheduledMessage(id);
        }
        activity.refreshMessages();
        return Unit.INSTANCE;
    }

    /** A tap on a message bubble: picking is the adapter's own; copying is the copy action's. */
    public static Object handleMessage(ComposeActivity activity, Message message, Long id, Boolean selected) {
        return Unit.INSTANCE;
    }

    /** The picked messages, oldest first; the selection is left. */
    private static ArrayList<Message> takeSelected(ComposeActivity activity) {
        // Messages are copied out before clearSelection, so the result survives the cleared
        // selection. They are sorted by date ascending, and the adapter must already exist.
        ArrayList<Message> picked = new ArrayList<>();
        for (Object item : activity.selectedMessages) {
            picked.add((Message) item);
        }
        picked.sort((a, b) -> Long.compare(a.getDate(), b.getDate()));
        activity.messageAdapter.clearSelection();
        return picked;
    }

    /** Copy while messages are picked: their text goes to the clipboard (CopyMessagesTextJob). */
    public static void copySelected(ComposeActivity activity) {
        // The selection is taken on the main thread, before the copy job starts on IO.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                new CopyMessagesTextJob(takeSelected(activity), activity.mComposeViewModel, null), 2);
    }

    /** Delete while messages are picked: they leave the phone's store and the app's (ForwardMessagesLambda), then the list is read again. */
    public static void deleteSelected(ComposeActivity activity) {
        // The picked list is taken once and passed as both message arguments; the callback posts a
        // refresh to the main looper.
        ArrayList<Message> picked = takeSelected(activity);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                new ForwardMessagesLambda(activity.mComposeViewModel, activity.threadId, picked, picked, deleted -> {
                    new Handler(Looper.getMainLooper()).post(activity::refreshMessages);
                    return Unit.INSTANCE;
                }, null), 2);
    }

    /** The menu of the picked messages (ComposeActivityAction 3 inflates it once): forward. */
    public static void showSelectionMenu(ComposeActivity activity) {
        // The menu binding is built once. A new focusable PopupWindow wraps it on every call, and
        // the forward listener is set again so it dismisses the current popup.
        if (activity.selectionMenu == null) {
            activity.selectionMenu = (CustomMenuBinding) new ComposeActivityAction(activity, 3).invoke();
        }
        android.widget.PopupWindow popup = new android.widget.PopupWindow(activity.selectionMenu.getRoot(),
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activity.selectionMenu.forwardItem.setOnClickListener(view -> {
            popup.dismiss();
            forwardSelected(activity);
        });
        // The popup hangs below the menu icon.
        popup.showAsDropDown(activity.binding.badgeImage);
    }

    /** Forward: the contact picker opens with the picked messages' text and images. */
    public static void forwardSelected(ComposeActivity activity) {
        ArrayList<String> texts = new ArrayList<>();
        ArrayList<android.os.Parcelable> images = new ArrayList<>();
        for (Message message : takeSelected(activity)) {
            // Only non-empty texts are kept, joined with "\n". Image parts add their URIs. For
            // example "hi", "" and one image part give the text "hi" and one URI.
            if (!message.getText().isEmpty()) {
                texts.add(message.getText());
            }
            for (MmsPart part : message.getParts()) {
                if (part.isImage()) {
                    images.add(part.getUri());
                }
            }
        }
        ActivityNavigator.forwardMessage(activity, String.join("\n", texts), images, activity.threadId);
    }

    /** The star shown while messages are picked: each is saved to the starred list off the main thread and shows its star. */
    public static void starSelected(ComposeActivity activity) {
        ArrayList<Long> contentIds = new ArrayList<>();
        // Loops over a snapshot of the selection, so any change to selectedMessages during the
        // loop does not disturb it.
        for (Object item : new ArrayList(activity.selectedMessages)) {
            Message message = (Message) item;
            contentIds.add(message.getContentId());
            ArrayList<Long> recipientIds = new ArrayList<>();
            // The recipient ids come from the loaded conversation, and are an empty list before
            // one is loaded.
            if (activity.conversation != null) {
                for (Recipient recipient : activity.conversation.getRecipients()) {
                    recipientIds.add(recipient.getId());
                }
            }
            Starred starred = new Starred(0L, message.getThreadId(), message.getContentId(), message.getAddress(), recipientIds,
                    message.getDate(), System.currentTimeMillis(), message.getType(), message.getBody(), message.getSubject(),
                    message.getParts(), 0, "", null);
            // One StarMessageJob per message. The row is then marked starred and redrawn with the
            // "star_message" payload, found by its index in the adapter's list.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                    new StarMessageJob(activity.mComposeViewModel, starred, null), 2);
            message.setStarred(true);
            activity.messageAdapter.notifyItemChanged(activity.messageAdapter.getMessageList().indexOf(message), "star_message");
        }
        // A single flag job covers every picked message's content id, after the per-message jobs
        // have been launched.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                new SetMessagesFlagJob(activity.mComposeViewModel, true, contentIds, null), 2);
        activity.messageAdapter.clearSelection();
    }

    /** The SIM picked in the "ask every time" chooser: the pending text is sent through its subscription. */
    public static Object onComposeResult(ComposeActivity activity, Integer position, String simIndex, Integer color, Integer subId) {
        // Dismisses the chooser, stores the picked subscription and sends again. This time
        // sendMessage takes the chosenSubId branch and does not ask again.
        if (activity.simDialog != null) {
            activity.simDialog.dismiss();
        }
        activity.chosenSubId = subId;
        activity.sendMessage(activity.threadId, false, false, true, false, null);
        return Unit.INSTANCE;
    }

    private List<SubscriptionInfo> activeSims() {
        SubscriptionManager manager = getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> active = null;
        try {
            // A missing manager, a refused permission or a null answer all give an empty list.
            active = manager == null ? null : manager.getActiveSubscriptionInfoList();
        } catch (SecurityException e) {
            // No phone-state permission: no SIM is listed.
        }
        return active == null ? new ArrayList<SubscriptionInfo>() : active;
    }

    /** The default SIM's subscription: "selected_sim" counts rows after "ask every time", the active SIMs in slot order. */
    private int defaultSubId() {
        // Rows 0 and 1 and the unset -1 fall back to the default. A row of 2 or more maps to SIM
        // index row-2: with two SIMs, row 3 picks the second SIM's subscription, while row 4 is
        // out of range and falls back to the system default SMS subscription.
        int row = prefs == null ? -1 : prefs.getInt2(-1, "selected_sim");
        List<SubscriptionInfo> sims = activeSims();
        return row >= 2 && row - 2 < sims.size() ? sims.get(row - 2).getSubscriptionId()
                : SubscriptionManager.getDefaultSmsSubscriptionId();
    }

    private void showSimChooser() {
        ArrayList<SimInfo> sims = new ArrayList<>();
        for (SubscriptionInfo info : activeSims()) {
            // The carrier name is preferred over the display name, with "" when both are null. The
            // slot shows 1-based, so slot 0 appears as "1".
            CharSequence name = info.getCarrierName() != null ? info.getCarrierName() : info.getDisplayName();
            sims.add(new SimInfo(name == null ? "" : name.toString(), info.getIconTint(),
                    String.valueOf(info.getSimSlotIndex() + 1), info.getSubscriptionId()));
        }
        SimDialogBinding sheet = SimDialogBinding.inflate(getLayoutInflater());
        sheet.simList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the SIM list, prefs and a BubbleReplyComposeInvoker with selector 2
        // as its pick handler.
        sheet.simList.setAdapter(new SimListAdapter(this, sims, prefs, new BubbleReplyComposeInvoker(this, 2)));
        simDialog = new Dialog(this);
        simDialog.setContentView(sheet.getRoot());
        simDialog.show();
    }

    public static Object processItems(ArrayList list, ArrayList otherList, ComposeActivity activity, int index) {
        // pendingItems becomes list minus every item in otherList: for example [a,b,c] minus [b]
        // gives [a,c]. lastPosition becomes index.
        activity.pendingItems.clear();
        activity.pendingItems.addAll(list);
        activity.pendingItems.removeAll(otherList);
        activity.lastPosition = index;
        return Unit.INSTANCE;
    }

    public static Object onListChanged(ComposeActivity activity, ArrayList oldList, ArrayList newList) {
        // pendingEntries is replaced by newList, and its size becomes the attachment count that
        // updateSendButton reflects.
        activity.pendingEntries.clear();
        activity.pendingEntries.addAll(newList);
        activity.attachmentCount = newList.size();
        updateSendButton(activity);
        return Unit.INSTANCE;
    }

    // ---- clicks ------------------------------------------------------------------------

    /** Back on the compose screen: an open attachment menu closes first, else the screen finishes. */
    public void handleBackPress() {
        // An open attach menu takes the first back press; only the next one finishes the screen.
        if (menuVisible) {
            setMenuVisible(false);
            return;
        }
        finish();
    }

    public static void onBackClicked(ComposeActivity activity) {
        // Goes through OnBackPressedDispatcher, so callbacks registered there run before the
        // default back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onSendClicked(ComposeActivity activity) {
        // A pending schedule time turns the send button into scheduling; scheduleMessageAt ends
        // with resetComposer, which clears the time.
        if (activity.scheduledAt != null) {
            activity.scheduleMessageAt(activity.scheduledAt);
            return;
        }
        activity.sendMessage(activity.threadId, false, false, true, false, null);
    }

    public static void onAttachClicked(ComposeActivity activity) {
        // Toggles the flag, then applies it to the menu views.
        activity.menuVisible = !activity.menuVisible;
        activity.setMenuVisible(activity.menuVisible);
    }

    public static void onCameraClicked(ComposeActivity activity) {
        activity.cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public static void onGalleryClicked(ComposeActivity activity) {
        // Multiple selection is allowed; several picks come back as ClipData, which addUris reads
        // item by item.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.galleryLauncher.launch(intent);
    }

    public static void onContactClicked(ComposeActivity activity) {
        Intent intent = new Intent();
        // Started by class name, with the current thread id; the result goes back through
        // contactLauncher.
        intent.setClassName(activity, "sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity");
        intent.putExtra(EXTRA_THREAD_ID, activity.threadId);
        activity.contactLauncher.launch(intent);
    }

    public static void onCallClicked(ComposeActivity activity) {
        String address = getTitleAddress(activity);
        if (!address.isEmpty()) {
            // ACTION_DIAL opens the dialer with the number filled in and places no call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + address)));
        }
    }

    public static void onInfoClicked(ComposeActivity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, "sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity");
        intent.putExtra(EXTRA_THREAD_ID, activity.threadId);
        // If the info screen cannot be started, a toast shows the conversation title instead.
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(activity, getConversationTitle(activity), Toast.LENGTH_SHORT).show();
        }
    }

    public static void onSimClicked(ComposeActivity activity) {
        // Opens the data-roaming settings screen through settingsLauncher.
        activity.settingsLauncher.launch(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
    }

    public static void onEmojiClicked(ComposeActivity activity) {
        showKeyboardDelayed(activity);
    }

    public static void onInputClicked(ConversationItemBinding binding, ComposeActivity activity) {
        // Closes the attach menu before asking for the keyboard, so the menu and keyboard do not
        // show together.
        activity.setMenuVisible(false);
        showKeyboardDelayed(activity);
    }

    public static void onClearInputClicked(ConversationItemBinding binding, ComposeActivity activity) {
        // Clears the input and refreshes the send button.
        binding.inputText.setText("");
        updateSendButton(activity);
    }

    public static Object onMenuViewClicked(ComposeActivity activity, View view) {
        activity.setMenuVisible(false);
        return Unit.INSTANCE;
    }

    public static Object onViewClicked(View view, ViewBinding inputBinding, ComposeActivity activity) {
        activity.setMenuVisible(false);
        showKeyboardDelayed(activity);
        return Unit.INSTANCE;
    }

    public static void onRowFocusChange(ViewBinding row, ComposeActivity activity, boolean hasFocus) {
        // Only gaining focus closes the menu; losing focus changes nothing.
        if (hasFocus) {
            activity.setMenuVisible(false);
        }
    }

    public final void setMenuVisible(boolean visible) {
        // The flag is updated even without a binding. Both the container and the card grid follow
        // it.
        menuVisible = visible;
        if (binding != null) {
            binding.frameContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.cardGrid.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void onMoreOptionsClicked() {
        setMenuVisible(!menuVisible);
    }

    public final void onKeyboardToggled() {
        InputMethodManager imm = (InputMethodManager) createLazyController(this);
        if (imm != null && binding != null) {
            // Only hides the keyboard; nothing here shows it.
            imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
        }
    }

    public final void performPendingAction() {
        Function0 action = pendingAction;
        // Cleared before invoking: the action can run scheduleMessageAt, which may store a new
        // pending action if permission is still missing, and that new one must stay.
        pendingAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    // ---- activity results --------------------------------------------------------------

    private static void addUris(ComposeActivity activity, ActivityResult result) {
        // Cancelled results and results without data add nothing.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        // ClipData is read first, for multiple picks, and a single data URI is read otherwise.
        // Every URI becomes an Attachment.Image: three gallery picks give three attachments.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                activity.attachments.add(new Attachment.Image(data.getClipData().getItemAt(i).getUri(), null));
            }
        } else if (data.getData() != null) {
            activity.attachments.add(new Attachment.Image(data.getData(), null));
        }
        activity.attachmentCount = activity.attachments.size();
        updateSendButton(activity);
    }

    public static void onAttachmentResult(ComposeActivity activity, ActivityResult result) {
        // The attachment, camera, gallery and file results all go through addUris.
        addUris(activity, result);
    }

    public static void onCameraResult(ComposeActivity activity, ActivityResult result) {
        addUris(activity, result);
    }

    public static void onGalleryResult(ComposeActivity activity, ActivityResult result) {
        addUris(activity, result);
    }

    public static void onFileResult(ComposeActivity activity, ActivityResult result) {
        addUris(activity, result);
    }

    public static void onContactResult(ComposeActivity activity, ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // A chips map in the result is used whatever the result code. Only the plain contact-URI
        // path below requires RESULT_OK.
        if (addChips(activity, data.getSerializableExtra("chips"))) {
            long pickedThread = data.getLongExtra(EXTRA_THREAD_ID, 0L);
            if (pickedThread != 0L) {
                // A thread returned with the picked contacts loads scrolled to the end, without
                // being marked read.
                activity.loadMessages(pickedThread, true, false, false, false, null);
            }
            if (!activity.addresses.isEmpty()) {
                activity.conversationTitle = (String) activity.addresses.get(0);
            }
            access$refreshToolbar(activity);
            // The recipient lists are rebuilt on IO after the title and toolbar are updated.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new BuildRecipientLists(activity, null), 3);
            return;
        }
        if (result.getResultCode() == RESULT_OK && data.getData() != null) {
            activity.contactLauncherResult(data.getData());
        }
    }

    /** Takes the picked addresses (address to contact lookup key) as the recipients; false when there is no such map. */
    private static boolean addChips(ComposeActivity activity, java.io.Serializable chips) {
        if (!(chips instanceof java.util.Map)) {
            return false;
        }
        // Replaces the previous map and appends only new, non-null addresses. An empty map still
        // returns true and leaves the addresses unchanged.
        activity.selectedEntries.clear();
        activity.selectedEntries.putAll((java.util.Map) chips);
        for (Object address : activity.selectedEntries.keySet()) {
            if (address != null && !activity.addresses.contains(address)) {
                activity.addresses.add(address);
            }
        }
        if (!activity.addresses.isEmpty()) {
            activity.conversationTitle = (String) activity.addresses.get(0);
        }
        return true;
    }

    private void contactLauncherResult(Uri contactUri) {
        // Reads DISPLAY_NAME from the first row; try-with-resources closes the cursor, and a null
        // cursor is skipped.
        try (android.database.Cursor cursor = getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Stored as contactName, which getContactName then prefers over the title, and
                // appended to the input text.
                contactName = cursor.getString(0);
                if (binding != null) {
                    binding.inputText.append(contactName);
                }
            }
        }
    }

    public static void onSettingsResult(ComposeActivity activity, ActivityResult result) {
        activity.refreshMessages();
    }

    // ---- scheduling --------------------------------------------------------------------

    public final void showScheduleDialog() {
        Calendar calendar = Calendar.getInstance();
        // The date picker opens on today; BubbleDateSetListener receives the same Calendar and
        // selector 1.
        new android.app.DatePickerDialog(this, new BubbleDateSetListener(calendar, this, 1),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Without a MaterialTimePicker, hour and minute are used as given on the calendar's current
     * date. For example 14 and 30 give 14:30:00.000 today; seconds and milliseconds are always
     * zeroed. Calendar months are 0-based.
     */
    public static void scheduleMessage(Object picker, Calendar calendar, int hour, int minute, int extra, ComposeActivity activity) {
        if (picker instanceof MaterialTimePicker) {
            // From the time picker's OK (ScheduleClickListener): the three values are the picked
            // year, month and day, and the time is the picker's.
            calendar.set(hour, minute, extra);
            hour = ((MaterialTimePicker) picker).getHour();
            minute = ((MaterialTimePicker) picker).getMinute();
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        activity.scheduledAt = calendar.getTimeInMillis();
        updateSendButton(activity);
    }

    /** Sends the current text at the given time, or asks for the exact-alarm permission first. */
    public final void scheduleMessageAt(long timeMillis) {
        // The time is stored first, so the send button keeps scheduling even if the permission
        // screen opens.
        scheduledAt = timeMillis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // On Android 12 and later without exact-alarm permission, a retry with the same time
            // is stored and this app's settings entry opens; nothing is saved yet.
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                pendingAction = () -> {
                    scheduleMessageAt(timeMillis);
                    return Unit.INSTANCE;
                };
                exactAlarmLauncher.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                        Uri.parse("package:" + getPackageName())));
                return;
            }
        }
        // The subscription comes from defaultSubId, so scheduling never opens the SIM chooser. The
        // address list is a copy and the body is the trimmed input.
        ScheduledMessage message = new ScheduledMessage();
        message.setDate(timeMillis);
        message.setSubId(defaultSubId());
        message.setAddress(new ArrayList<String>(addresses));
        message.setBody(getMessageText(this));
        message.setThreadId(threadId);
        message.setSendAsGroup(sendAsGroup);
        if (mComposeViewModel != null) {
            // The view model's callback result is ignored. resetComposer then clears the input,
            // the attachments and scheduledAt.
            mComposeViewModel.updateScheduledMessage(message, saved -> Unit.INSTANCE);
        }
        resetComposer();
    }

    public final void onExactAlarmPermissionGranted() {
        // Runs the stored retry. If permission is still missing, that retry stores a new one and
        // opens settings again.
        performPendingAction();
    }

    private static long atTime(int addDays, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Days are added first, so month and year ends roll over; then the time is set. For
        // example addDays 1 and hour 9 give tomorrow at 09:00:00.000 local time.
        calendar.add(Calendar.DAY_OF_YEAR, addDays);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Object onScheduleTimeSelected(Function0 isMessageSend, ComposeActivity activity, String time) {
        Calendar calendar = Calendar.getInstance();
        String[] parts = time.split(":");
        // A "HH:mm" string, for example "14:05 ", gives hour 14 and minute 5 once non-digits are
        // stripped. A missing minute gives 0, and a non-numeric hour throws NumberFormatException,
        // which is not caught here.
        int hour = Integer.parseInt(parts[0].trim());
        int minute = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("[^0-9]", "")) : 0;
        scheduleMessage(null, calendar, hour, minute, 0, activity);
        // The caller's callback runs before scheduling, and the time stored by scheduleMessage is
        // passed on.
        isMessageSend.invoke();
        activity.scheduleMessageAt(activity.scheduledAt);
        return Unit.INSTANCE;
    }

    public static Object onScheduleDateSelected(Function0 isMessageSend, ComposeActivity activity, String date) {
        try {
            // Parsed with the pattern "yyyy-MM-dd HH:mm" in the default locale. A parse failure
            // shows the raw string in a toast and neither invokes the callback nor schedules.
            java.util.Date parsed = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).parse(date);
            if (parsed != null) {
                isMessageSend.invoke();
                activity.scheduleMessageAt(parsed.getTime());
            }
        } catch (java.text.ParseException e) {
            Toast.makeText(activity, date, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public static Object scheduleForLaterToday(Function0 isMessageSend, ComposeActivity activity) {
        isMessageSend.invoke();
        // Three hours from now, 10,800,000 ms; for example a tap at 22:00 lands at 01:00 the next
        // day.
        activity.scheduleMessageAt(System.currentTimeMillis() + 3 * 60 * 60 * 1000L);
        return Unit.INSTANCE;
    }

    public static Object scheduleForTomorrow(Function0 isMessageSend, ComposeActivity activity) {
        isMessageSend.invoke();
        // Tomorrow at 09:00 local time.
        activity.scheduleMessageAt(atTime(1, 9));
        return Unit.INSTANCE;
    }

    public static Object scheduleForNextWeek(Function0 isMessageSend, ComposeActivity activity) {
        isMessageSend.invoke();
        // Seven days ahead at 09:00 local time.
        activity.scheduleMessageAt(atTime(7, 9));
        return Unit.INSTANCE;
    }
}
