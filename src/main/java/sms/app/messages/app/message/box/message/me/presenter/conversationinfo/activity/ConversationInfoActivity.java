/*
 * Shows the info screen of one thread. onCreate reads the thread id, binds the views and the list,
 * and loads the Conversation from convRepo on a plain background thread. Back on the main thread
 * it fills recipients, title and subtitle, then calls loadConversation, which builds the adapter
 * rows on the IO dispatcher and hands them to a numbered ConversationInfoCallback. Row actions go
 * through handleRecipientAction, runAction and the static helpers, which launch IO jobs on
 * conversationInfoViewModel and then refresh the list or close the screen. The static helpers take
 * the activity as their first argument and return Unit; they read its private fields, so those
 * fields must be set in onCreate before any of them run.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.conversationinfo.ContactObserverJob;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationIdCoroutine;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoAction;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoCallback;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoLambda;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoRunnable;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationItemsCoroutine;
import sms.app.messages.app.message.box.message.me.conversationinfo.tasks.DeleteThreadsJob;
import sms.app.messages.app.message.box.message.me.conversationinfo.tasks.SetArchivedStateJob;
import sms.app.messages.app.message.box.message.me.conversationinfo.tasks.UpdateConversationNameJob;
import sms.app.messages.app.message.box.message.me.conversationinfo2.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.dialogs.SignatureDialog;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

/**
 * Details of one conversation: its recipients (call, message, add to contacts, copy number), the
 * conversation name, archive, block and delete, and the media it holds. The thread id comes in
 * the "threadId" extra.
 */
public final class ConversationInfoActivity extends MessageBaseActivity {
    public static final ConversationInfoCompanion Companion = new ConversationInfoCompanion();

    /** Title shown last on this screen; handed back to the caller when the screen closes. */
    private static String screenTitle = "";

    /**
     * The public fields below are filled by injectConversationInfoActivity and stay null until
     * inject() has run.
     */
    public Object activityInjector;
    public AppSettings appSettings;
    public MessageRepo convRepo;
    public MessageSyncListener syncRepository;
    public HomeViewModel homeViewModel;
    public PermissionManager permissionManager;
    public ConversationInfoViewModel conversationInfoViewModel;

    /**
     * Guards inject() so a second call does not run the injection again.
     */
    private boolean injected;
    private long threadId;
    private AppPreferences prefs;
    private ConversationInfoAdapter conversationInfoAdapter;
    private final List<Recipient> recipients = new ArrayList<>();
    private TextView titleView;
    private TextView subtitleView;
    private ImageView backButton;
    private ContentObserver contactObserver;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) get()).injectConversationInfoActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_info);
        this.prefs = new AppPreferences(this);
        // A missing extra leaves the id at 0.
        this.threadId = getIntent().getLongExtra("threadId", 0L);
        // The integer chooses which value ConversationInfoLambda builds, and each result is cast
        // to the type the field expects; a selector that builds another type fails here with a
        // ClassCastException.
        this.titleView = (TextView) new ConversationInfoLambda(this, 0).invoke();
        this.subtitleView = (TextView) new ConversationInfoLambda(this, 2).invoke();
        this.backButton = (ImageView) new ConversationInfoLambda(this, 3).invoke();
        this.contactObserver = (ContentObserver) new ConversationInfoLambda(this, 4).invoke();
        this.conversationInfoAdapter = new ConversationInfoAdapter(this, this.prefs);
        RecyclerView list = findViewById(R.id.rvConversationInfo);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.conversationInfoAdapter);
        // The back arrow goes through the dispatcher, so the BackPressHandler registered below
        // handles it the same way as the system back gesture.
        this.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 8));
        // The repository lookup runs off the main thread, and every view and list change is posted
        // back with runOnUiThread.
        new Thread(() -> {
            Conversation conversation = this.convRepo.getConversation(this.threadId);
            runOnUiThread(() -> {
                // When no conversation is found, recipients stay empty and the title and subtitle
                // keep their layout values, but the rows are still loaded.
                if (conversation != null) {
                    this.recipients.addAll(conversation.getRecipients());
                    setTitle(this, conversation.getTitle());
                    // The address shows only when there is exactly one recipient; an empty string
                    // makes setSubtitle hide the subtitle with GONE.
                    setSubtitle(this, conversation.getRecipients().size() == 1
                            ? conversation.getRecipients().get(0).getAddress() : "");
                }
                // This must come after recipients is filled, because loadConversation copies the
                // list when it starts.
                loadConversation(this, this.threadId, new ConversationInfoCallback(this, 12));
            });
        }).start();
        Analytics.logEvent(null, "conver_info_open");
    }

    @Override
    public void onDestroy() {
        // The observer came from ConversationInfoLambda and may be null, hence the check before
        // unregistering.
        if (this.contactObserver != null) {
            getContentResolver().unregisterContentObserver(this.contactObserver);
        }
        super.onDestroy();
    }

    public final ConversationInfoViewModel getViewModel() {
        return this.conversationInfoViewModel;
    }

    /** The list adapter, which also answers the row clicks. */
    public final ConversationInfoAdapter getPresenter() {
        return this.conversationInfoAdapter;
    }

    public final AppPreferences getPrefs() {
        // Created lazily so callers that run before onCreate still get preferences.
        if (this.prefs == null) {
            this.prefs = new AppPreferences(this);
        }
        return this.prefs;
    }

    public final PermissionManager getPermissionState() {
        // Falls back to a new PermissionState when nothing was injected; each such call builds a
        // fresh one.
        return this.permissionManager != null ? this.permissionManager : new PermissionState(this);
    }

    public final ContentObserver getContactObserver() {
        return this.contactObserver;
    }

    public final String getScreenName() {
        return "conver_info";
    }

    public final List<Recipient> getRecipients() {
        return this.recipients;
    }

    /**
     * A recipient row action: "call" dials the address, "message" opens (or starts) the thread with
     * it, "contact" adds or edits the contact, "copy" copies the address.
     */
    public final void handleRecipientAction(String data, Recipient recipient) {
        // A null action throws NullPointerException at the switch. "copy" and any other unmatched
        // string reach the default branch and go to callback 5 with the address.
        switch (data) {
            case "call":
                Analytics.logEvent(null, "conver_info_call");
                ActivityNavigator.makePhoneCall(this, recipient.getAddress(), false);
                break;
            case "message":
                // The thread for the address is looked up on IO, and the result goes to callback
                // 1.
                CoroutineLauncher.launch(AppDispatchers.getIO(), null,
                        new ConversationIdCoroutine(this, recipient.getAddress(), new ConversationInfoCallback(this, 1), null), 3);
                break;
            case "contact":
                CoroutineLauncher.launch(AppDispatchers.getIO(), null, new ContactObserverJob(this, recipient.getId(), null), 3);
                break;
            default:
                new ConversationInfoCallback(this, 5).invoke(recipient.getAddress());
                break;
        }
    }

    /** Deletes the given threads (app records and provider), then returns to the home screen. */
    public final void deleteSelectedConversations(List ids) {
        Analytics.logEvent(null, "conver_info_delete");
        // The delete job runs on IO while onMessagesDeleted closes the screen at once, without
        // waiting for the job to finish.
        CoroutineLauncher.launch(AppDispatchers.getIO(), null, new DeleteThreadsJob(this.conversationInfoViewModel, ids, null), 3);
        onMessagesDeleted(this, ids);
    }

    /** Block (0), delete (1) or unblock (2) this thread. */
    public final void runAction(int caseId) {
        // Every action acts on a one-element list holding this screen's thread.
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(this.threadId);
        new ConversationInfoAction(this, ids, caseId).invoke();
    }

    /** Opens the name dialog; the name is saved through callback 10. */
    public final void showNameDialog() {
        ((SignatureDialog) new ConversationInfoLambda(this, 5).invoke()).show();
    }

    public static String getScreenTitle() {
        return screenTitle;
    }

    public static long getThreadId(ConversationInfoActivity activity) {
        // Both accessors return the same thread id.
        return activity.threadId;
    }

    public static long getConversationId(ConversationInfoActivity activity) {
        return activity.threadId;
    }

    public static ConversationInfoAdapter getConversationInfoAdapter(ConversationInfoActivity activity) {
        return activity.conversationInfoAdapter;
    }

    public static TextView getTitleView(ConversationInfoActivity activity) {
        // These view getters look the view up by id on every call instead of reading the fields
        // cached in onCreate.
        return activity.findViewById(R.id.tvTitle);
    }

    public static TextView getSubtitleView(ConversationInfoActivity activity) {
        return activity.findViewById(R.id.tvSubtitle);
    }

    public static ImageView getBackButton(ConversationInfoActivity activity) {
        return activity.findViewById(R.id.ivBack);
    }

    public static Unit setTitle(ConversationInfoActivity activity, String title) {
        // A null title is stored and shown as an empty string.
        screenTitle = title == null ? "" : title;
        activity.titleView.setText(screenTitle);
        return Unit.INSTANCE;
    }

    public static Unit setSubtitle(ConversationInfoActivity activity, String subtitle) {
        activity.subtitleView.setText(subtitle);
        // Null or empty hides the subtitle, so it takes no space in the layout.
        activity.subtitleView.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    /** Opens the thread found for a recipient, or a new compose screen when there is none (0). */
    public static Unit selectConversation(ConversationInfoActivity activity, Long threadId) {
        // Only the thread id varies; every other argument is a fixed default.
        ActivityNavigator.openConversation(activity, threadId, null, 0L, false, null,
                false, false, false, "", new ArrayList<>(), new HashMap<>(), false);
        return Unit.INSTANCE;
    }

    public static Unit deleteMessages(ConversationInfoActivity activity, List ids) {
        activity.deleteSelectedConversations(ids);
        return Unit.INSTANCE;
    }

    public static Unit setReadState(ConversationInfoActivity activity, Long threadId) {
        // The read flag is written through AppDispatchers.dispatch, not on the caller's thread.
        AppDispatchers.dispatch(true, () -> {
            activity.convRepo.setConversationRead(threadId, true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    public static Unit setArchived(ConversationInfoActivity activity, Boolean archived) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        // The job receives the same one-element list of this thread as runAction builds.
        CoroutineLauncher.launch(AppDispatchers.getIO(), null,
                new SetArchivedStateJob(activity.conversationInfoViewModel, archived, ids, null), 3);
        return Unit.INSTANCE;
    }

    /** After the thread is gone there is nothing left to show: back to the home screen. */
    public static Unit onMessagesDeleted(ConversationInfoActivity activity, List ids) {
        // post() queues the runnable on the main looper, so it runs after finish() has been called
        // on this pass.
        new Handler(Looper.getMainLooper()).post(new ConversationInfoRunnable(activity, 0));
        activity.finish();
        return Unit.INSTANCE;
    }

    public static Unit onSelectionChanged(ConversationInfoActivity activity, List items) {
        // The items are copied so the adapter does not share the caller's list.
        activity.conversationInfoAdapter.setItems(new ArrayList(items));
        return Unit.INSTANCE;
    }

    /** Saves the conversation name typed in the name dialog and shows it as the title. */
    public static Unit saveSignature(ConversationInfoActivity activity, String name) {
        Analytics.logEvent(null, "conver_info_name_saved");
        CoroutineLauncher.launch(AppDispatchers.getIO(), null,
                new UpdateConversationNameJob(activity.conversationInfoViewModel, activity.threadId, name, null), 3);
        // The title changes right away, and the reload starts right after; neither waits for the
        // rename job to complete.
        setTitle(activity, name);
        reload(activity);
        return Unit.INSTANCE;
    }

    public static Unit reload(ConversationInfoActivity activity) {
        loadConversation(activity, activity.threadId, new ConversationInfoCallback(activity, 13));
        return Unit.INSTANCE;
    }

    public static Unit onMessagesLoaded(ConversationInfoActivity activity, List items) {
        activity.conversationInfoAdapter.setItems(new ArrayList(items));
        return Unit.INSTANCE;
    }

    /** Builds the rows of a thread in the background; they reach the callback on the main thread. */
    public static void loadConversation(ConversationInfoActivity activity, long threadId, Function1 callback) {
        // The recipients are copied at launch, so later changes to the activity's list do not
        // reach the running job.
        CoroutineLauncher.launch(AppDispatchers.getIO(), null,
                new ConversationItemsCoroutine(activity, threadId, new ArrayList<>(activity.recipients), callback, null), 3);
    }

    public static void withConversation(ConversationInfoActivity activity, long threadId, Function1 callback) {
        loadConversation(activity, threadId, callback);
    }

    public static void reloadAds(ConversationInfoActivity activity) {
        // Clears the stored flag and rebinds every row.
        activity.getPrefs().putBoolean("isConvInfoAdLoaded", false);
        activity.conversationInfoAdapter.notifyDataSetChanged();
    }

    public static void clearSelection(ConversationInfoActivity activity) {
        activity.conversationInfoAdapter.notifyDataSetChanged();
    }

    /** The info row tap: message the thread. */
    public static void onConversationInfoClick(ConversationInfoActivity activity) {
        new ConversationInfoLambda(activity, 1).invoke();
    }
}
