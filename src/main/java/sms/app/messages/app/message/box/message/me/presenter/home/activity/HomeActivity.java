/*
 * Runs the conversation list screen. onCreate inflates the drawer layout, registers the result
 * launchers and builds the list, category and drawer adapters through setupHomeScreen. On the
 * first run it also drives the one-time message sync, and the legacy data migration follows it.
 * conversationList is the master copy of the loaded conversations: loads, sync callbacks, swipes
 * and selection actions all edit it, then refreshConversationList rebuilds the adapter's rows from
 * it by archive state, blocked flag and category. Store reads and writes go through one
 * single-thread loader, so a reload queued after a write always sees that write, and results
 * return to the main thread through runOnUiThread. Many static methods take the activity as a
 * parameter so the callback classes can read and change its private state.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationListAction;
import sms.app.messages.app.message.box.message.me.actions.ConversationListEvent;
import sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate;
import sms.app.messages.app.message.box.message.me.actions.ConversationReadEvent;
import sms.app.messages.app.message.box.message.me.actions.DraftAction;
import sms.app.messages.app.message.box.message.me.actions.FontSizeChangedEvent;
import sms.app.messages.app.message.box.message.me.actions.MessageUpdatedEvent;
import sms.app.messages.app.message.box.message.me.actions.SyncCompletedEvent;
import sms.app.messages.app.message.box.message.me.actions.ThreadAction;
import sms.app.messages.app.message.box.message.me.actions.ThreadsRefreshEvent;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.appupdate.ConversationItem;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.binding.HomeContentBinding;
import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import sms.app.messages.app.message.box.message.me.binding.HomeScreenPopupMenuBinding;
import sms.app.messages.app.message.box.message.me.callbacks4.ActivityResultHandler;
import sms.app.messages.app.message.box.message.me.callbacks4.BaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks4.CategoryListener;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityAction;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityBiAction;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityFunction;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityRunnable;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeButtonListener;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeClickListener;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeClickListener2;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeInitCoroutine;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeObserverSetup;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeStartCoroutine;
import sms.app.messages.app.message.box.message.me.callbacks4.InstallStateListener;
import sms.app.messages.app.message.box.message.me.callbacks4.ShowMessagesAction;
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.home.HomeDataSource;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.homeads.MessageCategoryAdapter;
import sms.app.messages.app.message.box.message.me.homeads.NavMenuAdapter;
import sms.app.messages.app.message.box.message.me.HomeBinding;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.scroll.HomeScrollListener;
import sms.app.messages.app.message.box.message.me.scroll.ItemSwipeCallback;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.backup.BackupListener;
import sms.app.messages.app.message.box.message.me.theme.ExpiryStore;
import sms.app.messages.app.message.box.message.me.util.DispatchFunction;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * The conversation list screen. It shows the inbox (or the archive) with category tabs, a
 * navigation drawer, an overflow menu and swipe actions, keeps the list in step with the
 * background sync, and opens a conversation when started from a notification or bubble.
 */
public final class HomeActivity extends BaseActivity {
    public static final ConversationInfoCompanion Companion = new ConversationInfoCompanion();

    /** Archive update marker read by the list filter: 1 means the archive changed since load. */
    private static int archiveUpdate;
    /** True while the contact part of the first sync is still running. */
    private static boolean syncingInContactProcess;
    /** True while a conversation screen started from here is being opened. */
    private static boolean running;

    /**
     * The service fields below are public and never assigned in this class, yet onCreate and
     * setupHomeScreen read them. They must therefore hold their objects by the time super.onCreate
     * returns.
     */
    public AppSettings appSettings;
    public PermissionManager permissionManager;
    public ActiveConversationManager activeConversationManager;
    /** The same manager, under the name the conversation opener reads. */
    public ActiveConversationManager inboxHelper;
    public MessageRepository messageRepository;
    public NotificationComponent notificationHelper;
    public HomeDataSource homeDataSource;
    /**
     * Cast to SmsSyncRepository in onCreate for the first-run sync, so the object set here must be
     * one.
     */
    public MessageSyncListener messageSyncListener;
    public AppPreferences preferenceHelper;
    public HomeViewModel homeViewModel;
    public CategoryHelper categoryHelper;
    public ContactViewModel contactViewModel;
    /**
     * Typed as Object but cast to SmsSyncRepository in onSetAsDefaultResult; any other type fails
     * there with a ClassCastException.
     */
    public Object syncRepository;
    public BackupListener backupListener;
    public MessageSender sendMessage;
    /**
     * The last ActivityResult any of the result handlers in this class received; it is overwritten
     * on every result.
     */
    public ActivityResult result;

    /**
     * Its root is the drawer layout (getRootView is asked for isDrawerOpen, openDrawer and
     * closeDrawer). drawerContentBinding holds the home screen views.
     */
    public DrawerBinding binding;
    /**
     * Null until the overflow menu is first opened; showOverflowMenu inflates it once and then
     * reuses it.
     */
    private HomeScreenPopupMenuBinding popupMenuBinding;
    /**
     * Created together with popupMenuBinding, so dismissPopup must check it for null before the
     * menu was ever shown.
     */
    private PopupWindow popupWindow;
    public ConversationListAdapter conversationNewAdapter;
    /** List positions whose ad slot was already requested. */
    public final java.util.HashSet<Integer> loadedPositions = new java.util.HashSet<>();
    private MessageCategoryAdapter categoryAdapter;
    private NavMenuAdapter navMenuAdapter;
    private ItemSwipeCallback itemSwipeCallBack;
    /**
     * The master list of loaded conversations, in load order with upserted newcomers at the front.
     * The adapter's rows are always rebuilt from it and never edited alone except by
     * onConversationAdded.
     */
    private final ArrayList<Conversation> conversationList = new ArrayList<>();
    /**
     * Buffer that collects conversations while dataSyncInProgress is true, and the copy
     * showListItems replaces wholesale.
     */
    private final ArrayList<Conversation> conversationListTemp = new ArrayList<>();
    /**
     * Category tabs, refilled from the home_categories string array on every setupHomeScreen call;
     * none starts selected.
     */
    private final ArrayList<CategoryItem> categoryList = new ArrayList<>();
    private final ArrayList<NavigationItemModel> navItems = new ArrayList<>();
    /**
     * One worker thread for every store read and write started here. Tasks run in submission
     * order, so a pin, block or archive write queued before loadConversations is finished when the
     * load reads the store. onDestroy shuts it down.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * Posts the delayed list refresh, the double-back reset and the contact observer callbacks
     * onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppUpdateManager appUpdateManager;
    private ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    private ActivityResultLauncher<Intent> conversationLauncher;
    private InstallStateListener installStateListener;
    private android.database.ContentObserver contactsObserver;
    private android.database.ContentObserver contactsRefreshObserver;

    /**
     * Index of the chosen category tab, passed as a string to ConversationFilter on every refresh.
     */
    private int selectCatPos;
    /**
     * Thread to open, read from the intent extra; 0 means none, and openThreadFromIntent ignores
     * it then.
     */
    private long threadId;
    private boolean fromNotification;
    private boolean fromBubble;
    private boolean archiveMenu;
    /**
     * Starts true. While true, onConversationAdded buffers sync rows in conversationListTemp
     * instead of pushing them into the adapter; access$clearDataSyncInProgress ends it.
     */
    private boolean dataSyncInProgress = true;
    /**
     * Set while loadConversations has a load in flight and cleared on the main thread when it
     * lands, or by resetSyncingFlag.
     */
    private boolean syncing;
    private boolean exitAdLoaded;
    /**
     * Armed by the first offline back press; while it is set, the next back press closes the app.
     */
    private boolean doubleBackToExit;
    private boolean rateUsFromLink;
    /**
     * True when the app was not the default SMS app at creation. It picks which start coroutine
     * runs and is cleared when the banner is closed or the role is granted.
     */
    private boolean setAsDefaultBannerTop;
    /**
     * Mirrors whether the selection toolbar is visible. Back presses leave selection before
     * anything else.
     */
    private boolean selectionMode;
    /**
     * Inclusive start of the date filter; with endDate null, access$filterConversations returns
     * every conversation.
     */
    private Long startDate;
    private Long endDate;
    private int checkedItem;
    private int unreadCount;
    /**
     * Number shown on the drawer's archive entry through setArchiveCount.
     */
    private int archiveCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; every service field below is read only after the superclass has set up
        // the activity.
        super.onCreate(savedInstanceState);
        // A one-time copy taken after super.onCreate. A later reassignment of
        // activeConversationManager does not reach inboxHelper.
        this.inboxHelper = this.activeConversationManager;
        this.binding = DrawerBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Result launchers must be registered before the activity is started, so both are created
        // here in onCreate and not when first used. Update flow results go to handler kind 4,
        // conversation screen results to kind 3.
        this.updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultHandler(this, 4));
        this.conversationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));
        // Extras are read before the screen is built, so the notification thread id and the
        // deep-link flag are known when the first load finishes.
        readIntent(getIntent());
        // The banner flag is the inverse of being the default SMS app at this moment; onResume
        // re-checks it against the live role.
        this.setAsDefaultBannerTop = !((sms.app.messages.app.message.box.message.me.permissions.PermissionState) getPermissionManager()).isDefaultSmsApp();
        setupHomeScreen(this);
        Analytics.logEvent(null, "home_screen_open");
        // Exactly one start coroutine runs: HomeStartCoroutine when the app is not the default SMS
        // app, HomeInitCoroutine otherwise. Both are tied to the lifecycle scope by launchMain.
        launchMain(setAsDefaultBannerTop ? new HomeStartCoroutine(this, null) : new HomeInitCoroutine(this, null));
        launchMain(new HomeObserverSetup(this, null));
        // First run: the provider's conversations, contacts and messages are read into the store once, behind the sync row.
        if (!homeViewModel().getBoolean("messages_synced_done")) {
            // The sync row stays visible until the sync's own callbacks hide it.
            this.binding.drawerContentBinding.llSyncProgress.setVisibility(View.VISIBLE);
            ((SmsSyncRepository) this.messageSyncListener).refreshAll();
            // The completion lambda runs function 18 and only then the migration, so on the first
            // run migrateLegacyData waits until the store has the phone's threads.
            ExpiryStore.observeWith(this.messageSyncListener, new HomeActivityAction(this, 0), () -> {
                new HomeActivityFunction(this, 18).invoke();
                migrateLegacyData();
                return Unit.INSTANCE;
            });
            ExpiryStore.collectWith(this.messageSyncListener, new DispatchFunction(21));
            ExpiryStore.startFourthPass(this.messageSyncListener);
        } else {
            // Later runs already have the synced store, so the migration check can start right
            // away.
            migrateLegacyData();
        }
        // A rate-us deep link opens its sheet on launch; showRateUsDialog clears the flag so it
        // shows once.
        if (this.rateUsFromLink) showRateUsDialog();
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        this.installStateListener = new InstallStateListener(this);
        // Registered here and unregistered in onDestroy, so the listener lives exactly as long as
        // the activity.
        this.appUpdateManager.registerListener(this.installStateListener);
        checkForAppUpdate();
        showAppRedirectDialog();
        setCrashKeys();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent instead of the one the activity
        // was created with.
        setIntent(intent);
        readIntent(intent);
        // Unlike onCreate, the list is normally loaded already, so the thread is opened at once
        // instead of after the next load.
        openThreadFromIntent();
        if (this.rateUsFromLink) showRateUsDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the open-conversation guard whenever this screen comes back, even if the
        // conversation screen returned no result.
        running = false;
        if (this.binding != null) {
            // Re-evaluated on every resume because the user can change the default SMS app in
            // system settings while away. This can show the banner again after
            // onSetAsDefaultCloseClick hid it.
            this.binding.drawerContentBinding.defaultSmsBanner.setVisibility(
                    ((sms.app.messages.app.message.box.message.me.permissions.PermissionState) getPermissionManager()).isDefaultSmsApp() ? View.GONE : View.VISIBLE);
        }
    }

    /** The SMS role asked for with request code 42389 (ActivityNavigator.requestDefaultSmsRoleForResult). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes only reach the superclass.
        if (requestCode == 42389) new ActivityResultHandler(this, 2).accept(new ActivityResult(resultCode, data));
    }

    @Override
    public void onDestroy() {
        // shutdownNow drops queued loader tasks and interrupts a running one.
        // refreshConversationList checks isShutdown before queueing its counts.
        this.loader.shutdownNow();
        if (this.appUpdateManager != null) {
            // Pairs with the registerListener call in onCreate; a null manager means onCreate
            // never got that far.
            this.appUpdateManager.unregisterListener(this.installStateListener);
        }
        if (this.contactsObserver != null) {
            // Both observers are null unless registerContactsObserver ran, so each is unregistered
            // only if it exists.
            getContentResolver().unregisterContentObserver(this.contactsObserver);
        }
        if (this.contactsRefreshObserver != null) {
            getContentResolver().unregisterContentObserver(this.contactsRefreshObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed in a fixed order: open drawer, then selection mode, then the archive
        // view (back to the inbox). Only on the plain inbox does handleBackPress run.
        if (this.binding != null && this.binding.getRootView().isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        if (this.selectionMode) {
            exitSelectionMode();
            return;
        }
        if (this.archiveMenu) {
            // Position 0 is the inbox entry, so back from the archive reloads the inbox instead of
            // leaving the screen.
            onDrawerItemSelected(this, Boolean.TRUE, Integer.valueOf(0));
            return;
        }
        handleBackPress();
    }

    /**
     * Default back on the inbox. Online, it asks for a rating until one was given, then shows the
     * exit dialog; offline, a second back within two seconds closes the app.
     */
    public void handleBackPress() {
        // Only a validated network counts as online. A network without NET_CAPABILITY_VALIDATED,
        // or no active network at all, falls through to the double-back path.
        android.net.ConnectivityManager manager = getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // The ExitDialog preference flag picks between the exit dialog, when true, and the
            // rate-us feedback dialog, while it is still false or unset.
            if (getSharedPreferences("ExitDialog", 0).getBoolean("showRateUsDialog", false)) {
                // Preloads the exit ad before the dialog that shows it is built; the exitAdLoaded
                // guard stops repeated preloads once marked.
                loadExitAd();
                new sms.app.messages.app.message.box.message.me.rateus.ExitDialog(this, () -> {
                    openGameZone();
                    return Unit.INSTANCE;
                }, new HomeActivityFunction(this, 14),
                        new sms.app.messages.app.message.box.message.me.callerid.RefreshRequest(7),
                        new sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda(19, exitAdConfig(), this)).show();
            } else {
                com.google.gson.JsonObject json = new com.google.gson.JsonObject();
                // Day-month-year with two-digit day and month in the English locale, so the entry
                // date keeps Western digits whatever the device language.
                json.addProperty("entryDate", new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
                new sms.app.messages.app.message.box.message.me.rateus.RateUsFeedbackDialog(this,
                        new HomeActivityFunction(this, 3), new HomeActivityAction(this, 2), new HomeActivityFunction(this, 13),
                        new sms.app.messages.app.message.box.message.me.callerid.RefreshRequest(4), false,
                        new sms.app.messages.app.message.box.message.me.callbacks4.RatingSubmitFunction(json, this, false)).show();
            }
            return;
        }
        // Offline: the first press arms the flag and shows a toast; a second press before the flag
        // is cleared finishes the task.
        if (this.doubleBackToExit) {
            closeApp();
            return;
        }
        this.doubleBackToExit = true;
        Toast.makeText(this, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show();
        // The runnable runs after two seconds on the main thread. resetDoubleBackExit and
        // onDialogClosed are the methods here that clear the flag.
        this.mainHandler.postDelayed(new HomeActivityRunnable(this, 4), 2000L);
    }

    /** True while the selection toolbar (conversations picked) is shown. */
    public boolean isSelectionToolbar() {
        return this.selectionMode;
    }

    /** Leaves the archive list for the inbox with its search toolbar. */
    public void showSearchToolbar() {
        // Only the archive flag changes here; selectCatPos and the date range stay as they were.
        this.archiveMenu = false;
        updateToolbarState(false, false);
        refreshConversationList();
    }

    private void readIntent(Intent intent) {
        // A null intent leaves all four values as they were.
        if (intent == null) {
            return;
        }
        // Missing extras fall back to 0 and false, so an ordinary launch opens no thread and shows
        // no rate-us sheet.
        this.threadId = intent.getLongExtra("threadId", 0L);
        this.fromNotification = intent.getBooleanExtra("isFromNotification", false);
        this.fromBubble = intent.getBooleanExtra("isFromBubble", false);
        this.rateUsFromLink = intent.getBooleanExtra("isDeepLinkRateUs", false);
    }

    private void openThreadFromIntent() {
        // Needs both a notification or bubble origin and a nonzero id. runThreadAction clears both
        // origin flags, so a pending intent opens its thread only once even though every load
        // calls this.
        if ((this.fromNotification || this.fromBubble) && this.threadId != 0L) {
            runThreadAction(this, this.threadId);
        }
    }

    /**
     * The legacy Realm store's scheduled, starred, pinned, archived and blocked data move into the
     * store once it holds the phone's threads; skipped when there is no Realm.
     */
    private void migrateLegacyData() {
        // A null Realm handle means there is nothing to migrate, and no coroutine is launched.
        if (sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity.getRealmDb() != null) {
            launchMain((scope, continuation) -> sms.app.messages.app.message.box.message.me.callbacks4.HomeDataLoaderKt
                    .loadHomeData(this, (kotlin.coroutines.Continuation) continuation));
        }
    }

    private void launchMain(kotlin.jvm.functions.Function2 block) {
        // Runs on the main dispatcher in the activity's lifecycle scope, so each block is
        // cancelled when the activity is destroyed. Blocks get the scope and a continuation, as
        // Kotlin's suspend lambdas expect.
        kotlinx.coroutines.BuildersKt.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                block);
    }

    // ---- state read by the callbacks ----

    public static DrawerBinding getBinding(HomeActivity activity) {
        return activity.binding;
    }

    public static DrawerBinding accessBinding(HomeActivity activity) {
        return activity.binding;
    }

    public static RecyclerView.Adapter accessAdapter(HomeActivity activity) {
        return activity.navMenuAdapter;
    }

    public static HomeScreenPopupMenuBinding getPopupMenuBinding(HomeActivity activity) {
        return activity.popupMenuBinding;
    }

    public static ConversationListAdapter getConversationNewAdapter(HomeActivity activity) {
        return activity.conversationNewAdapter;
    }

    public static ConversationListAdapter access$getConversationNewAdapter(HomeActivity activity) {
        return activity.conversationNewAdapter;
    }

    public static MessageCategoryAdapter getCategoryAdapter(HomeActivity activity) {
        return activity.categoryAdapter;
    }

    public static NavMenuAdapter getNavMenuAdapter(HomeActivity activity) {
        return activity.navMenuAdapter;
    }

    public static NavMenuAdapter access$getNavMenuAdapter(HomeActivity activity) {
        return activity.navMenuAdapter;
    }

    public static ItemSwipeCallback getItemSwipeCallBack(HomeActivity activity) {
        return activity.itemSwipeCallBack;
    }

    public static int getSelectCatPos(HomeActivity activity) {
        return activity.selectCatPos;
    }

    public static ArrayList<Conversation> getConversationListTemp(HomeActivity activity) {
        return activity.conversationListTemp;
    }

    public static int getArchiveUpdate() {
        return archiveUpdate;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void setSyncingInContactProcess(boolean inProgress) {
        syncingInContactProcess = inProgress;
        ConversationInfoCompanion.setSyncInProgress(inProgress);
    }

    public static boolean isSetAsDefaultBannerTop(HomeActivity activity) {
        return activity.setAsDefaultBannerTop;
    }

    public static void resetSyncingFlag(HomeActivity activity) {
        activity.syncing = false;
    }

    public static void access$clearDataSyncInProgress(HomeActivity activity) {
        activity.dataSyncInProgress = false;
    }

    public static boolean access$isFromNotification(HomeActivity activity) {
        return activity.fromNotification;
    }

    public static boolean access$isFromBubble(HomeActivity activity) {
        return activity.fromBubble;
    }

    public static long access$getThreadId(HomeActivity activity) {
        return activity.threadId;
    }

    public static Long access$getStartDate(HomeActivity activity) {
        return activity.startDate;
    }

    public static Long access$getEndDate(HomeActivity activity) {
        return activity.endDate;
    }

    public static int access$getCheckedItem(HomeActivity activity) {
        return activity.checkedItem;
    }

    public static void access$setUnreadCount(Integer count, HomeActivity activity) {
        // A null count is stored as 0.
        activity.unreadCount = count == null ? 0 : count.intValue();
    }

    public static int access$getUnreadCount(HomeActivity activity) {
        return activity.unreadCount;
    }

    public static void access$setArchiveCount(Integer count, HomeActivity activity) {
        // Stores the count only; unlike setArchiveCount, it does not push it to the drawer
        // adapter.
        activity.archiveCount = count == null ? 0 : count.intValue();
    }

    public static void setArchiveCount(int count, HomeActivity activity) {
        activity.archiveCount = count;
        // Before setupHomeScreen builds the drawer adapter, the count is kept and shown nowhere.
        if (activity.navMenuAdapter != null) {
            activity.navMenuAdapter.setArchiveMessageSize(count);
        }
    }

    public static int access$getArchiveCount(HomeActivity activity) {
        return activity.archiveCount;
    }

    /**
     * Keeps the conversations whose last message date lies in the chosen range. checkedItem picks
     * the range end: 0 keeps both ends inclusive, any other value excludes the end day.
     */
    public static List<Conversation> access$filterConversations(List<Conversation> conversations, int checkedItem) {
        ArrayList<Conversation> filtered = new ArrayList<>();
        // Reads the date range from the last screen set up (currentInstance), not from a
        // parameter. Without such a screen, or with either end null, it returns an unfiltered
        // copy. Example: with start 100 and end 200, a conversation dated 200 is kept when
        // checkedItem is 0 and dropped for any other value; one dated 99 is always dropped.
        HomeActivity active = currentInstance;
        if (active == null || active.startDate == null || active.endDate == null) {
            filtered.addAll(conversations);
            return filtered;
        }
        long start = active.startDate.longValue();
        long end = active.endDate.longValue();
        for (Conversation conversation : conversations) {
            long date = conversation.getDate();
            boolean inRange = checkedItem == 0 ? (date >= start && date <= end) : (date >= start && date < end);
            if (inRange) {
                filtered.add(conversation);
            }
        }
        return filtered;
    }

    /**
     * Set by setupHomeScreen, so it holds the last home screen whose views were built.
     */
    private static HomeActivity currentInstance;

    public static void access$updateConversationSnippets(HomeActivity activity) {
        // Refreshes every loaded conversation, not only the visible ones, then clears the
        // autoDeleteServiceStop preference.
        activity.homeViewModel.updateConversationsAsync(activity.conversationIds(activity.conversationList), true);
        activity.homeViewModel().putBoolean("autoDeleteServiceStop", false);
    }

    public ArrayList<Conversation> getConversationList() {
        return this.conversationList;
    }

    public boolean isArchiveMenu() {
        return this.archiveMenu;
    }

    public HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public HomeViewModel getViewModel() {
        return this.homeViewModel;
    }

    /** The preference store the home callbacks read their flags from. */
    public AppPreferences homeViewModel() {
        return this.preferenceHelper;
    }

    public AppPreferences getPrefs() {
        return this.preferenceHelper;
    }

    public AppPreferences getAppPreferences() {
        return this.preferenceHelper;
    }

    /** The permission checks of the home banners (the injected permission manager). */
    public PermissionManager getPermissionState() {
        return getPermissionManager();
    }

    public PermissionManager getPermissionManager() {
        return this.permissionManager;
    }

    public NotificationComponent getNotificationComponent() {
        return this.notificationHelper;
    }

    public NotificationComponent getNotificationManager() {
        return this.notificationHelper;
    }

    public Object getSyncRepository() {
        return this.syncRepository;
    }

    /** The sync listener the home message observer reports to. */
    public MessageSyncListener getObserverSource() {
        return this.messageSyncListener;
    }

    /** The conversation store the home message observer refreshes, resolved on first use. */
    public kotlin.Lazy<sms.app.messages.app.message.box.message.me.messages.MessageRepo> getObserverOptions() {
        // Each call builds a new Lazy; the repository is fetched from the view model only when
        // that Lazy's value is first read.
        return kotlin.LazyKt.lazy(() -> this.homeViewModel.getConversationRepository());
    }

    // ---- list loading ----

    /** Loads the conversations off the main thread and hands them to the callback on it. */
    public static void loadConversations(HomeActivity activity, Function1 callback) {
        // Set before the task is queued and cleared only in the main-thread part, so it stays true
        // through the whole load.
        activity.syncing = true;
        activity.loader.execute(() -> {
            ArrayList<?> loaded = activity.homeViewModel.getConversationsList();
            ArrayList<Conversation> conversations = new ArrayList<>();
            // Items that are not Conversation objects are skipped, not cast.
            for (Object item : loaded) {
                if (item instanceof Conversation) {
                    conversations.add((Conversation) item);
                }
            }
            activity.runOnUiThread(() -> {
                // The master list is replaced only on the main thread, so adapter code on the main
                // thread never sees it half-filled.
                activity.conversationList.clear();
                activity.conversationList.addAll(conversations);
                callback.invoke(conversations);
                activity.syncing = false;
                // Runs after each load so a notification or bubble thread opens once its
                // conversation may be in the list.
                activity.openThreadFromIntent();
            });
        });
    }

    /**
     * Applies the home filter: category 0 shows everything, 1 named contacts, 2 to 4 the message
     * categories; a null start or end turns the date range off.
     */
    public void applyHomeFilter(int category, Long start, Long end) {
        this.selectCatPos = category;
        this.startDate = start;
        this.endDate = end;
        refreshConversationList();
    }

    public void refreshConversationList() {
        if (this.conversationNewAdapter == null) {
            return;
        }
        // The adapter's own list is cleared and refilled in place, so the adapter keeps its list
        // object. A conversation is shown only when its archived flag equals the current view and
        // it is not blocked. Example: in the inbox (archiveMenu false) an archived or a blocked
        // conversation is left out.
        ArrayList<Conversation> shown = this.conversationNewAdapter.getConversationList();
        shown.clear();
        for (Conversation conversation : this.conversationList) {
            if (conversation.getArchived() == this.archiveMenu && !conversation.getBlocked()) {
                shown.add(conversation);
            }
        }
        new sms.app.messages.app.message.box.message.me.homeads.ConversationFilter(this.conversationNewAdapter)
                .filter(String.valueOf(this.selectCatPos));
        // The list view is hidden whenever the rebuilt adapter list is empty.
        updateEmptyView(this, Boolean.valueOf(!shown.isEmpty()), "refresh");
        // After onDestroy shuts the loader down, the count refresh is skipped instead of queued.
        if (!this.loader.isShutdown()) {
            this.loader.execute(this.homeViewModel::refreshCounts);
        }
    }

    public void scheduleListUpdate() {
        // Each call posts its own refresh a second later; calls are not merged.
        this.mainHandler.postDelayed(this::refreshConversationList, 1000L);
    }

    public void registerContactsObserver() {
        // The stored conversations take the device's contact changes too.
        this.contactsObserver = (android.database.ContentObserver) new HomeActivityFunction(this, 5).invoke();
        // Both observers watch the contacts URI with descendants included, so any change under it
        // fires them.
        getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, this.contactsObserver);
        getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true,
                this.contactsRefreshObserver = new android.database.ContentObserver(this.mainHandler) {
                    @Override
                    public void onChange(boolean selfChange) {
                        if (contactViewModel != null) {
                            contactViewModel.refreshContacts(HomeActivity.this);
                        }
                    }
                });
    }

    public static Unit showListItems(HomeActivity activity, List list) {
        // Replaces the buffer with the given list in one step.
        activity.conversationListTemp.clear();
        activity.conversationListTemp.addAll(list);
        return Unit.INSTANCE;
    }

    public static Unit updateListItems(HomeActivity activity, List list) {
        for (Object item : list) {
            // Upsert by id. A known id is replaced where it stands and an unknown id goes to the
            // front. Example: [A(1), B(2)] with [B'(2), C(3)] becomes [C, A, B'].
            Conversation conversation = (Conversation) item;
            int index = activity.indexOfConversation(conversation.getId());
            if (index >= 0) {
                activity.conversationList.set(index, conversation);
            } else {
                activity.conversationList.add(0, conversation);
            }
        }
        activity.refreshConversationList();
        return Unit.INSTANCE;
    }

    public static Unit setListItems(HomeActivity activity, List list) {
        activity.conversationList.clear();
        for (Object item : list) {
            // Each item is cast, so anything but a Conversation throws ClassCastException with the
            // list already cleared.
            activity.conversationList.add((Conversation) item);
        }
        activity.refreshConversationList();
        return Unit.INSTANCE;
    }

    public static Unit updateConversationItems(HomeActivity activity) {
        // Same refresh as access$updateConversationSnippets, without its preference write.
        activity.homeViewModel.updateConversationsAsync(activity.conversationIds(activity.conversationList), true);
        return Unit.INSTANCE;
    }

    private int indexOfConversation(long id) {
        // Linear search over the master list; returns -1 when the id is absent.
        for (int i = 0; i < this.conversationList.size(); i++) {
            if (this.conversationList.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    private ArrayList<Long> conversationIds(Collection<Conversation> conversations) {
        ArrayList<Long> ids = new ArrayList<>();
        for (Conversation conversation : conversations) {
            ids.add(Long.valueOf(conversation.getId()));
        }
        return ids;
    }

    // ---- adapter callbacks ----

    /** The sync's row-added callback; the sync calls it on its own thread, the list changes on the main one. */
    public static Unit onConversationAdded(HomeActivity activity, Conversation conversation) {
        // The sync calls this off the main thread; all list changes are posted so they happen on
        // the main thread only.
        activity.runOnUiThread(() -> {
            int index = activity.indexOfConversation(conversation.getId());
            if (index >= 0) {
                activity.conversationList.set(index, conversation);
            } else {
                activity.conversationList.add(0, conversation);
            }
            // While the first sync is still marked in progress, rows wait in the buffer.
            // Afterwards a row goes straight into the adapter under the current category, but only
            // if its archive state matches the view.
            if (activity.dataSyncInProgress) {
                activity.conversationListTemp.add(conversation);
            } else if (activity.conversationNewAdapter != null && conversation.getArchived() == activity.archiveMenu) {
                activity.conversationNewAdapter.addConversation(activity.selectCatPos, conversation);
            }
        });
        return Unit.INSTANCE;
    }

    public static Unit onConversationAdded2(HomeActivity activity, Conversation conversation) {
        // Unlike onConversationAdded, this appends on the caller's thread and touches neither the
        // master list nor the adapter.
        activity.conversationListTemp.add(conversation);
        return Unit.INSTANCE;
    }

    public static Unit onConversationOpened(HomeActivity activity, Conversation conversation) {
        // Guard against a second launch, e.g. a double tap, while a conversation is opening.
        // onResume and onConversationResult clear it.
        if (running) {
            return Unit.INSTANCE;
        }
        running = true;
        // The local object is marked read first, so its row shows read as soon as the list is
        // redrawn.
        conversation.setUnread(false);
        // Opened for a result: its return reloads the list (onConversationResult, ActivityResultHandler kind 3).
        activity.conversationLauncher.launch(new Intent(activity,
                sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity.class)
                .putExtra("threadId", conversation.getId()));
        return Unit.INSTANCE;
    }

    public static Unit runThreadAction(HomeActivity activity, long threadId) {
        // The origin flags are cleared first, so openThreadFromIntent will not open this thread
        // again on the next load.
        activity.fromNotification = false;
        activity.fromBubble = false;
        for (Conversation conversation : activity.conversationList) {
            // A thread in the loaded list opens through the result launcher, so its return reloads
            // the list.
            if (conversation.getId() == threadId) {
                return onConversationOpened(activity, conversation);
            }
        }
        // A thread not in the loaded list is opened by ActivityNavigator with empty defaults. The
        // running guard is not set on this path.
        ActivityNavigator.openConversation(activity, threadId, null, 0L, false, null,
                false, false, false, "", new ArrayList<>(), new java.util.HashMap<>(), false);
        return Unit.INSTANCE;
    }

    public static Unit onUpdateResolutionState(HomeActivity activity, ConversationItem item) {
        // The update state item is ignored; the list is only rebuilt.
        activity.refreshConversationList();
        return Unit.INSTANCE;
    }

    public static Unit onUpdateStateChanged(HomeActivity activity, ConversationItem item) {
        activity.refreshConversationList();
        return Unit.INSTANCE;
    }

    public static Unit copyOtp(HomeActivity activity, String otp) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "otp" and holds the code as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", otp));
        Toast.makeText(activity, R.string.otp_copied, Toast.LENGTH_SHORT).show();
        Analytics.logEvent(null, "home_otp_copy");
        return Unit.INSTANCE;
    }

    /** Applies the swipe action chosen in the swipe settings to the swiped conversation. */
    public static Unit handleSwipeAction(HomeActivity activity, CategoryItem item) {
        // The item carries the thread id first and the swipe direction second.
        long threadId = ((Number) item.getFirst()).longValue();
        int direction = ((Number) item.getSecond()).intValue();
        // A direction of 8 reads the swipeRight setting and any other value swipeLeft; an unset
        // setting gives 1. Example: a right swipe with no setting saved archives the thread.
        int action = activity.preferenceHelper.getInt(1, direction == 8 ? "swipeRight" : "swipeLeft");
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(Long.valueOf(threadId));
        switch (action) {
            case 1:
                archiveSelected(activity, ids);
                break;
            case 2:
                // Delete asks first; cancelling rebuilds the list so the swiped row shows again.
                confirmDelete(activity, ids);
                break;
            case 3:
                int index = activity.indexOfConversation(threadId);
                // Only a thread present in the loaded list is handed to the recipient coroutine,
                // which runs on the IO dispatcher.
                if (index >= 0) {
                    sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher.launch(kotlinx.coroutines.Dispatchers.getIO(), null,
                            new sms.app.messages.app.message.box.message.me.callbacks4.RecipientResolveCoroutine(activity,
                                    Long.valueOf(threadId), activity.conversationList.get(index), null), 3);
                }
                break;
            case 4:
            case 5:
                // Actions 4 and 5 share one call: 4 passes false and 5 passes true as the unread
                // flag.
                activity.homeViewModel.changeConversationsState(activity, ids, action == 5);
                break;
            default:
                // Any other action value changes nothing in the store and only rebuilds the list.
                activity.refreshConversationList();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Rows report the home menu state on each bind (false) and the adapter a started selection
     * (true); the selection itself ends only through exitSelectionMode.
     */
    public static Unit updateMenuSelection(HomeActivity activity, Boolean inSelection) {
        // A null or false value leaves selection mode as it was.
        if (inSelection != null && inSelection.booleanValue()) {
            activity.selectionMode = true;
        }
        return Unit.INSTANCE;
    }

    public static Unit handleCallDialogSetup(HomeActivity activity, Dialog dialog) {
        dialog.setCancelable(true);
        // Dismissing the dialog in any way disarms the double-back exit.
        dialog.setOnDismissListener(d -> activity.onDialogClosed());
        return Unit.INSTANCE;
    }

    /** The adapter's view-state callback: true while the list has rows to show. */
    public static Unit updateEmptyView(HomeActivity activity, Boolean hasRows, String from) {
        if (activity.binding != null) {
            // A null flag counts as no rows; the from tag is not read.
            boolean shown = hasRows != null && hasRows.booleanValue();
            activity.binding.drawerContentBinding.recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }

    public void updateToolbarState(boolean inSelection, boolean archived) {
        this.selectionMode = inSelection;
        // Leaving selection clears the adapter's selected list and redraws every row. The archive
        // flag is not changed here.
        this.binding.drawerContentBinding.llSelection.setVisibility(inSelection ? View.VISIBLE : View.GONE);
        if (!inSelection && this.conversationNewAdapter != null) {
            this.conversationNewAdapter.getSelectedConversationList().clear();
            this.conversationNewAdapter.notifyDataSetChanged();
        }
    }

    public void updateTitleCount(int count) {
        // With no selection the title falls back to the app name. Example: 3 selected shows "3"; 0
        // shows the app name.
        setTitle(count > 0 ? String.valueOf(count) : getString(R.string.app_name));
        this.binding.drawerContentBinding.tvSelectedCount.setText(String.valueOf(count));
    }

    public void exitSelectionMode() {
        updateToolbarState(false, false);
    }

    // ---- selection actions ----

    /**
     * Another screen or job changed conversations (pinned or unblocked them, stored, sent, read or deleted a message, named
     * a contact, synced): the list is read again. A new text size rebuilds the screen, whose views take it as they are built.
     */
    @Override
    public void handleEvents(sms.app.messages.app.message.box.message.me.actions.Action event) {
        if (event instanceof FontSizeChangedEvent) {
            // recreate rebuilds the activity, so every view is inflated again with the new text
            // size.
            recreate();
        } else if (event instanceof ConversationListUpdate || event instanceof ThreadAction || event instanceof MessageUpdatedEvent
                || event instanceof ConversationReadEvent || event instanceof ConversationListEvent || event instanceof ThreadsRefreshEvent
                || event instanceof SyncCompletedEvent || event instanceof DraftAction || event instanceof ConversationListAction) {
            // Every listed event type reloads the whole list from the store; events of other types
            // are ignored.
            reloadConversations();
        }
    }

    /** Reads the list again and shows it. */
    void reloadConversations() {
        loadConversations(this, list -> {
            refreshConversationList();
            return Unit.INSTANCE;
        });
    }

    public void blockConversations(List<?> ids) {
        // The store write is queued on the loader while the rows leave the list at once. A reload
        // queued later runs after the write.
        this.loader.execute(() -> this.homeViewModel.getConversationRepository().setBlocked(ids, true));
        removeConversations(ids);
        exitSelectionMode();
        Toast.makeText(this, R.string.conversation_blocked, Toast.LENGTH_SHORT).show();
    }

    public static void archiveSelected(HomeActivity activity, List<?> ids) {
        if (ids == null) {
            return;
        }
        activity.loader.execute(() -> activity.homeViewModel.getConversationRepository().setArchived(ids, true));
        // Marks the archive as changed for the list filter; onCategorySelected resets the marker
        // to 0.
        archiveUpdate = 1;
        // The swipe path calls this directly and stays in whatever selection state it was in;
        // archiveSelectedConversations also leaves selection.
        activity.removeConversations(ids);
    }

    public static void archiveSelectedConversations(HomeActivity activity, List<?> ids) {
        archiveSelected(activity, ids);
        activity.exitSelectionMode();
    }

    public static void restoreSelectedConversations(HomeActivity activity, List<?> ids) {
        if (ids == null) {
            return;
        }
        // Same shape as archiving with the flag false: the rows leave the current (archive) view
        // and the archive marker is set.
        activity.loader.execute(() -> activity.homeViewModel.getConversationRepository().setArchived(ids, false));
        archiveUpdate = 1;
        activity.removeConversations(ids);
        activity.exitSelectionMode();
    }

    public static void deleteSelectedConversations(HomeActivity activity, List<?> ids) {
        if (ids == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The rows leave the list before the coroutine is launched on the main scope, and both
            // happen on the main thread even when called from elsewhere.
            activity.removeConversations(ids);
            sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher.launch(
                    sms.app.messages.app.message.box.message.me.dispatch.CoroutineScopes.mainScope(), null,
                    new sms.app.messages.app.message.box.message.me.callbacks4.DeleteSuccessCoroutine(activity, null), 3);
        });
    }

    /** Asks before the conversations are deleted; the answer runs the delete or puts the rows back. */
    public static void confirmDelete(HomeActivity activity, List<?> ids) {
        ArrayList<Conversation> selected = new ArrayList<>();
        // The Conversation objects are collected before the dialog opens, so the delete runs on
        // what was selected at that moment even if the list changes meanwhile.
        for (Conversation conversation : activity.conversationList) {
            if (ids.contains(Long.valueOf(conversation.getId()))) {
                selected.add(conversation);
            }
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(R.string.delete_selected_conversations)
                .setPositiveButton(R.string.delete_action, (d, w) -> new sms.app.messages.app.message.box.message.me.feedback3.DeferredActionRunner(
                        activity, 4, selected, new ArrayList<>(ids)).invoke())
                .setNegativeButton(R.string.cancel_action, (d, w) -> activity.refreshConversationList())
                .show();
    }

    /**
     * ids must hold Long values: Long.valueOf(5).equals of an Integer 5 is false, so Integer ids
     * would match nothing.
     */
    private void removeConversations(List<?> ids) {
        Iterator<Conversation> it = this.conversationList.iterator();
        while (it.hasNext()) {
            if (ids.contains(Long.valueOf(it.next().getId()))) {
                it.remove();
            }
        }
        // The adapter is rebuilt from the trimmed master list straight away.
        refreshConversationList();
    }

    // ---- screen set-up ----

    public static Unit setupHomeScreen(HomeActivity activity) {
        // Recorded first, so access$filterConversations reads this screen's date range from here
        // on.
        currentInstance = activity;
        HomeContentBinding content = activity.binding.drawerContentBinding;
        // The adapter starts with an empty list of its own; refreshConversationList fills that
        // list later.
        activity.conversationNewAdapter = new ConversationListAdapter(activity, new ArrayList<>(),
                new sms.app.messages.app.message.box.message.me.ads4.DateFormatter(activity, activity.preferenceHelper),
                activity.preferenceHelper,
                new HomeActivityAction(activity, 11),
                new HomeActivityBiAction(activity, 1),
                () -> Unit.INSTANCE,
                new HomeActivityBiAction(activity, 2),
                new HomeActivityAction(activity, 12));
        // Stable ids have to be set before the adapter is attached to the RecyclerView, which
        // happens next.
        activity.conversationNewAdapter.setHasStableIds(true);
        content.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        content.recyclerView.setAdapter(activity.conversationNewAdapter);
        // The swipe helper gets the same adapter and view model the list uses, and the swipe
        // callback is built on that helper.
        activity.categoryHelper.setAdapter(activity.conversationNewAdapter);
        activity.categoryHelper.setHomeViewModel(activity.homeViewModel);
        content.recyclerView.addOnScrollListener(new HomeScrollListener(activity, 2));
        activity.categoryList.clear();
        for (String name : activity.getResources().getStringArray(R.array.home_categories)) {
            // Each category name from the resource array becomes a tab that starts unselected.
            activity.categoryList.add(new CategoryItem(name, Boolean.FALSE));
        }
        // The category adapter starts on the current selectCatPos, so a rebuilt screen keeps its
        // tab.
        activity.categoryAdapter = new MessageCategoryAdapter(activity, activity.categoryList,
                activity.selectCatPos, activity.preferenceHelper, new CategoryListener(activity, content));
        content.rvCategory.setAdapter(activity.categoryAdapter);
        activity.navItems.clear();
        activity.navItems.add(new NavigationItemModel(R.drawable.ic_nav_inbox, activity.getString(R.string.drawer_inbox), 0, 0, 0, 0));
        activity.navItems.add(new NavigationItemModel(R.drawable.ic_nav_archive, activity.getString(R.string.drawer_archived), 0, 0, 0, 1));
        activity.navItems.add(new NavigationItemModel(R.drawable.ic_nav_starred, activity.getString(R.string.starred_messages), 0, 0, 1, 0));
        activity.navItems.add(new NavigationItemModel(R.drawable.ic_nav_blocked, activity.getString(R.string.blocked_conversations), 0, 0, 1, 0));
        activity.navItems.add(new NavigationItemModel(R.drawable.ic_nav_settings, activity.getString(R.string.drawer_settings), 0, 0, 1, 0));
        activity.navMenuAdapter = new NavMenuAdapter(activity, activity.navItems, 0, 0,
                activity.preferenceHelper, new HomeActivityBiAction(activity, 0));
        activity.itemSwipeCallBack = new ItemSwipeCallback(activity.categoryHelper);
        // Both observers use this activity as lifecycle owner, so they stop when it is destroyed.
        activity.homeViewModel.getSwipeEventData().observe(activity,
                new sms.app.messages.app.message.box.message.me.callbacks4.LambdaObserver(new HomeActivityAction(activity, 10)));
        // The stored conversations changed, also where no event tells of it (a thread read from its notification).
        activity.homeViewModel.getConversationUpdates().observe(activity,
                new sms.app.messages.app.message.box.message.me.callbacks4.LambdaObserver(changed -> {
                    activity.reloadConversations();
                    return Unit.INSTANCE;
                }));
        content.fabStartChat.setOnClickListener(new HomeButtonListener(activity, 0));
        content.ivScrollUp.setOnClickListener(new HomeButtonListener(activity, 2));
        content.ivMenu.setOnClickListener(new HomeClickListener(activity, content, 0));
        content.llNoPermission.setOnClickListener(new HomeClickListener(activity, content, 1));
        content.ivSearch.setOnClickListener(v -> onSearchClick(activity, v));
        content.ivDrawer.setOnClickListener(new HomeClickListener2(activity, 0));
        content.ivLanguage.setOnClickListener(new HomeClickListener2(activity, 24));
        content.llGamezone.setOnClickListener(new HomeClickListener2(activity, 23));
        content.defaultSmsBanner.setOnClickListener(new HomeClickListener2(activity, 1));
        content.tvCloseSelection.setOnClickListener(new HomeClickListener2(activity, 27));
        content.tvPin.setOnClickListener(new HomeClickListener2(activity, 21));
        content.tvUnpin.setOnClickListener(new HomeClickListener2(activity, 22));
        content.tvArchiveSelected.setOnClickListener(new HomeClickListener2(activity, 11));
        content.tvDeleteSelected.setOnClickListener(new HomeClickListener2(activity, 13));
        return Unit.INSTANCE;
    }

    /** Listeners that need the list to be loaded first; set once the first sync is over. */
    public void setupClickListeners() {
        HomeContentBinding content = this.binding.drawerContentBinding;
        content.ivStarred.setOnClickListener(new HomeClickListener2(this, 2));
        content.ivBlocked.setOnClickListener(new HomeClickListener2(this, 3));
        content.ivSettings.setOnClickListener(new HomeClickListener2(this, 4));
        content.ivGoPro.setOnClickListener(new HomeClickListener2(this, 19));
    }

    public static Unit onCategorySelected(HomeActivity activity, HomeContentBinding content, String category, int position) {
        // The position is stored before filtering, so later refreshes keep this tab.
        activity.selectCatPos = position;
        archiveUpdate = 0;
        if (activity.conversationNewAdapter != null) {
            new sms.app.messages.app.message.box.message.me.homeads.ConversationFilter(activity.conversationNewAdapter)
                    .filter(String.valueOf(position));
        }
        // The list jumps to the top so the new category starts at its first row.
        content.recyclerView.scrollToPosition(0);
        // The event name ends with the category's display name.
        Analytics.logEvent(null, "home_category_" + category);
        return Unit.INSTANCE;
    }

    public static Unit onDrawerItemSelected(HomeActivity activity, Boolean isMessageScreen, Integer position) {
        activity.closeDrawer();
        // A null position is treated as the inbox.
        int pos = position == null ? 0 : position.intValue();
        switch (pos) {
            case 0:
            case 1:
                // Positions 0 and 1 stay on this screen and only switch the view. Example: 1 sets
                // the archive flag, and the reload then shows only archived conversations.
                activity.archiveMenu = pos == 1;
                loadConversations(activity, list -> {
                    activity.refreshConversationList();
                    return Unit.INSTANCE;
                });
                break;
            case 2:
                activity.startActivity(new Intent(activity, StarredActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, BlockingActivity.class));
                break;
            // Every position above 3 opens settings.
            default:
                activity.startActivity(new Intent(activity, sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }

    public static Unit onSearchClick(HomeActivity activity, View view) {
        Analytics.logEvent(null, "home_search");
        activity.startActivity(new Intent(activity, SearchActivity.class));
        return Unit.INSTANCE;
    }

    public static void onStartChatClick(HomeActivity activity) {
        Analytics.logEvent(null, "home_start_chat");
        activity.startActivity(new Intent(activity, ContactActivity.class));
    }

    public static void scrollToTop(HomeActivity activity) {
        // The scroll-up button is hidden as soon as the scroll starts.
        activity.binding.drawerContentBinding.recyclerView.smoothScrollToPosition(0);
        activity.binding.drawerContentBinding.ivScrollUp.setVisibility(View.GONE);
    }

    /** The snackbar's RESTART: installs the downloaded update. */
    public static void resumeAppUpdate(HomeActivity activity) {
        activity.appUpdateManager.completeUpdate();
    }

    /**
     * Asks Play for an update and starts its flow: immediate when remote config forces it, else
     * flexible (downloaded in the background; the install listener offers the restart).
     */
    public void checkForAppUpdate() {
        Analytics.logEvent(null, "home_update_check");
        // The flow type is read from remote config once per check.
        int type = sms.app.messages.app.message.box.message.crashlytics.RemoteConfig.getFirebaseConfigBoolean("enable_immediate_update_forcefully")
                ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // A flow starts only when an update is available and the chosen type is allowed for
            // it; a failed info request does nothing, since only a success listener is attached.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                this.appUpdateManager.startUpdateFlowForResult(info, this.updateLauncher, AppUpdateOptions.newBuilder(type).build());
            }
        });
    }

    /**
     * Remote config "app_redirect" (JSON: app_redirect_package, is_immediate, dialog_button_type)
     * points the user at another app; with no target nothing shows.
     */
    private void showAppRedirectDialog() {
        try {
            // A config that does not parse as JSON ends in the catch below with no dialog.
            org.json.JSONObject config = new org.json.JSONObject(sms.app.messages.app.message.box.message.me.config.RemoteConfig.getString("app_redirect"));
            // A missing package key gives an empty target, so no dialog is shown. A missing
            // is_immediate counts as false and a missing button type as 0.
            String target = config.optString("app_redirect_package", "");
            if (!target.isEmpty()) {
                new sms.app.messages.app.message.box.message.me.appredirect.AppRedirectDialog(this, config.optBoolean("is_immediate", false),
                        config.optInt("dialog_button_type", 0), target, getPrefs().getLocaleCountryCode(), () -> {
                            closeApp();
                            return Unit.INSTANCE;
                        }).show();
            }
        } catch (org.json.JSONException e) {
            // No redirect configured.
        }
    }

    /** The exit screen's ad placement from remote config: its flag and ad type. */
    private CategoryItem exitAdConfig() {
        kotlin.Pair<Boolean, String> config = sms.app.messages.app.message.box.message.me.utils.ContactScreenUtilsKt.getConfig("exit");
        // The pair becomes a CategoryItem with the flag first and the ad type second.
        return new CategoryItem(config.getFirst(), config.getSecond());
    }

    /** Attaches the device and app state to crash reports; without Firebase there are none. */
    private void setCrashKeys() {
        int simCount = 0;
        try {
            // Needs the phone-state permission; without it the SecurityException keeps the count
            // at 0.
            List<?> subscriptions = getSystemService(android.telephony.SubscriptionManager.class).getActiveSubscriptionInfoList();
            simCount = subscriptions == null ? 0 : subscriptions.size();
        } catch (SecurityException e) {
            // No phone-state permission: no SIM is counted.
        }
        try {
            // The SIM count is sent both as a number and as a has-SIM flag (count above 0).
            com.google.firebase.crashlytics.FirebaseCrashlyticsKt.setCustomKeys(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(),
                    new sms.app.messages.app.message.box.message.crashlytics.CrashKeysSetter(simCount, Analytics.getSignalStrengthLevel(this), this,
                            getPrefs().getString2("localizationCountryName"), getPrefs().getLocaleCountryCode(),
                            String.valueOf(getPrefs().getInt(0, "themeMode")), simCount > 0,
                            new sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker(this).isPremium()));
        } catch (IllegalStateException e) {
            // Firebase has no app configured.
        }
    }

    public static void showOverflowMenu(HomeActivity activity, HomeContentBinding content) {
        // Inflated once, along with its listeners; later calls reuse the same window.
        if (activity.popupMenuBinding == null) {
            activity.popupMenuBinding = HomeScreenPopupMenuBinding.inflate(activity.getLayoutInflater());
            // A focusable popup takes touches and back presses, so it closes when the user taps
            // outside it.
            activity.popupWindow = new PopupWindow(activity.popupMenuBinding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            activity.popupMenuBinding.menuArchived.setOnClickListener(new HomeClickListener2(activity, 5));
            activity.popupMenuBinding.menuInbox.setOnClickListener(new HomeClickListener2(activity, 6));
            activity.popupMenuBinding.menuScheduled.setOnClickListener(new HomeClickListener2(activity, 7));
            activity.popupMenuBinding.menuBackup.setOnClickListener(new HomeClickListener2(activity, 8));
            activity.popupMenuBinding.menuMarkAllAsRead.setOnClickListener(new HomeClickListener2(activity, 9));
            activity.popupMenuBinding.menuLanguages.setOnClickListener(new HomeClickListener2(activity, 24));
            activity.popupMenuBinding.menuGame.setOnClickListener(new HomeClickListener2(activity, 23));
            activity.popupMenuBinding.selectAll.setOnClickListener(new HomeClickListener2(activity, 10));
            activity.popupMenuBinding.blockMenu.setOnClickListener(new HomeClickListener2(activity, 14));
            activity.popupMenuBinding.unarchive.setOnClickListener(new HomeClickListener2(activity, 12));
            activity.popupMenuBinding.read.setOnClickListener(new HomeClickListener2(activity, 25));
            activity.popupMenuBinding.unread.setOnClickListener(new HomeClickListener2(activity, 26));
        }
        // Exactly one of inbox and archive is offered: inbox inside the archive view, archive
        // otherwise.
        activity.popupMenuBinding.menuInbox.setVisibility(activity.archiveMenu ? View.VISIBLE : View.GONE);
        activity.popupMenuBinding.menuArchived.setVisibility(activity.archiveMenu ? View.GONE : View.VISIBLE);
        // Anchored under the menu icon, aligned to its end edge.
        activity.popupWindow.showAsDropDown(content.ivMenu, 0, 0, Gravity.END);
    }

    /** Same as the View variant, for the view with that id in the home screen. */
    public static void setPopupMarginEnd(int sourceViewId, HomeActivity activity) {
        // Nothing happens when no view with that id exists in this screen.
        View source = activity.findViewById(sourceViewId);
        if (source != null) {
            setPopupMarginEnd(source, activity);
        }
    }

    public static void setPopupMarginEnd(View source, HomeActivity activity) {
        ViewGroup.LayoutParams params = source.getLayoutParams();
        // Only views with margin layout params get the end margin; others are left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(
                    activity.getResources().getDimensionPixelSize(R.dimen.home_popup_margin_end));
            source.setLayoutParams(params);
        }
    }

    public static void onNoPermissionGuideClicked(HomeActivity activity, HomeContentBinding content) {
        // The binding argument is not read; the runnable with kind 1 does the work.
        new HomeActivityRunnable(activity, 1).run();
    }

    public static void showNoPermissionBanner(HomeActivity activity) {
        activity.binding.drawerContentBinding.llNoPermission.setVisibility(View.VISIBLE);
    }

    public static void playEntryAnimation(HomeActivity activity) {
        View list = activity.binding.drawerContentBinding.recyclerView;
        // Starts fully transparent and fades in over 300 ms.
        list.setAlpha(0f);
        list.animate().alpha(1f).setDuration(300L).start();
    }

    public static void resetDoubleBackExit(HomeActivity activity) {
        activity.doubleBackToExit = false;
    }

    public static void onMenuClick(HomeActivity activity, HomeBinding binding) {
        // The binding argument is ignored; the menu anchors to this screen's own content binding.
        showOverflowMenu(activity, activity.binding.drawerContentBinding);
    }

    public static void onSetAsDefaultCloseClick(HomeActivity activity, HomeBinding binding) {
        // Hides the banner for now only; onResume shows it again while the app is still not the
        // default SMS app.
        activity.binding.drawerContentBinding.defaultSmsBanner.setVisibility(View.GONE);
        activity.setAsDefaultBannerTop = false;
    }

    public static void handleNetworkResult(HomeActivity activity, ActivityResult result) {
        activity.result = result;
        activity.refreshConversationList();
    }

    public static void onSetAsDefaultResult(HomeActivity activity, ActivityResult result) {
        activity.result = result;
        // Only RESULT_OK hides the banner and starts a database sync; any other code just stores
        // the result.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setAsDefaultBannerTop = false;
            activity.binding.drawerContentBinding.defaultSmsBanner.setVisibility(View.GONE);
            ((SmsSyncRepository) activity.getSyncRepository()).syncDatabase(new HomeActivityFunction(activity, 18));
        }
    }

    public static void onConversationResult(HomeActivity activity, ActivityResult result) {
        activity.result = result;
        // Clears the open guard, so another conversation can be opened.
        running = false;
        // The returned thread's snippets are refreshed before the list is read again.
        updateConversationItems(activity);
        // The list again from the store: read state, snippets, and a thread left with a draft sorts first.
        loadConversations(activity, list -> {
            activity.refreshConversationList();
            return Unit.INSTANCE;
        });
    }

    // ---- drawer, menu and other actions ----

    public void closeDrawer() {
        if (this.binding != null) {
            // Safe to call before the layout is inflated: with no binding it does nothing.
            this.binding.getRootView().closeDrawer(GravityCompat.START);
        }
    }

    public void closeApp() {
        // Finishes this activity and every activity below it in the task with the same affinity.
        finishAffinity();
    }

    public void onDialogClosed() {
        // A closed dialog disarms the double-back exit so the next back press starts the sequence
        // again.
        this.doubleBackToExit = false;
    }

    public void handleBackupClick() {
        Analytics.logEvent(null, "home_menu_backup");
        startActivity(new Intent(this, sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity.class));
    }

    public void openSchedule() {
        Analytics.logEvent(null, "home_menu_schedule");
        startActivity(new Intent(this, sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity.class));
    }

    public void handleCallerSetupClick() {
        Analytics.logEvent(null, "home_caller_setup");
        startActivity(new Intent(this, com.example.demoapp.caller.activity.CallerSettingActivity.class));
    }

    public void openGameZone() {
        Analytics.logEvent(null, "home_game_zone");
        ActivityNavigator.openUrlInChrome(this, sms.app.messages.app.message.box.message.me.config.RemoteConfig.getString("home_top_icon"));
    }

    /** Registers the device with the app's server (device info); its reply's token is stored and handed to onToken (SwitchedLambda case 20). */
    public void fetchFeedbackToken(Function1 onToken) {
        com.google.gson.JsonObject json = sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivityKt.deviceInfo(this, getPrefs());
        ConversationInfoCompanion.postJson(json, sms.app.messages.app.message.box.message.me.billing2.CryptoConfig.getBaseUrl(),
                sms.app.messages.app.message.box.message.me.billing2.CryptoConfig.getApiKey(),
                new sms.app.messages.app.message.box.message.me.channels.JsonActionCallback(11, this,
                        new sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda(20, this, onToken)));
    }

    /** The rate-us sheet a link opened: under five stars its review is sent (RatingSubmitFunction), five stars open the store. */
    public void showRateUsDialog() {
        // Cleared before showing, so onNewIntent or a repeated onCreate check shows the sheet only
        // once per link.
        this.rateUsFromLink = false;
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("entryDate", new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        new sms.app.messages.app.message.box.message.me.rateus.RateUsFeedbackDialog(this,
                () -> { Analytics.logEvent(null, "rateus_dialog_exit"); return Unit.INSTANCE; },
                rating -> Unit.INSTANCE,
                new HomeActivityFunction(this, 13),
                () -> { Analytics.logEvent(null, "rateus_dialog_dismiss"); return Unit.INSTANCE; },
                true,
                new sms.app.messages.app.message.box.message.me.callbacks4.RatingSubmitFunction(json, this, true)).show();
    }

    /** Preloads the native ad the exit dialog shows; ad-free users get none. */
    public void loadExitAd() {
        // exitAdLoaded is set only through markExitAdLoaded; until then every call preloads again.
        if (this.exitAdLoaded) {
            return;
        }
        sms.app.messages.app.message.box.message.me.adevents.NativeAdLoader.INSTANCE.preloadNativeAd(this,
                AppUtilsKt.getScreenName(this), "exit",
                !new sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker(this).isAdFree(), false, true, null);
        new HomeActivityFunction(this, 0).invoke();
    }

    public static Unit markExitAdLoaded(HomeActivity activity) {
        activity.exitAdLoaded = true;
        return Unit.INSTANCE;
    }

    public static Unit showAdsLayout(HomeActivity activity) {
        activity.binding.drawerContentBinding.adContainer.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public static Unit hideAdsLayout(HomeActivity activity) {
        activity.binding.drawerContentBinding.adContainer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public static Unit openWifiSettings(HomeActivity activity) {
        // Opens the system Wi-Fi settings screen.
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        return Unit.INSTANCE;
    }

    public static Unit openInternetSettings(HomeActivity activity) {
        // Opens the system wireless and networks settings screen.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        return Unit.INSTANCE;
    }

    private void dismissPopup() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    /** Drawer toggle. */
    public static void onClickVariant0(HomeActivity activity) {
        activity.binding.getRootView().openDrawer(GravityCompat.START);
    }

    /** Set-as-default banner: asks for the SMS role. */
    public static void onClickVariant1(HomeActivity activity) {
        Analytics.logEvent(null, "home_set_default_banner");
        ActivityNavigator.requestDefaultSmsRoleForResult(activity);
    }

    /** Starred messages. */
    public static void onClickVariant2(HomeActivity activity) {
        activity.closeDrawer();
        activity.startActivity(new Intent(activity, StarredActivity.class));
    }

    /** Blocked conversations. */
    public static void onClickVariant3(HomeActivity activity) {
        activity.closeDrawer();
        activity.startActivity(new Intent(activity, BlockingActivity.class));
    }

    /** Settings. */
    public static void onClickVariant4(HomeActivity activity) {
        activity.closeDrawer();
        activity.startActivity(new Intent(activity, sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity.class));
    }

    /** Overflow menu: show the archive. */
    public static void onClickVariant5(HomeActivity activity) {
        activity.dismissPopup();
        // The overflow archive item reuses the drawer path with position 1.
        onDrawerItemSelected(activity, Boolean.FALSE, Integer.valueOf(1));
    }

    /** Overflow menu: back to the inbox. */
    public static void onClickVariant6(HomeActivity activity) {
        activity.dismissPopup();
        // The overflow inbox item reuses the drawer path with position 0.
        onDrawerItemSelected(activity, Boolean.TRUE, Integer.valueOf(0));
    }

    /** Overflow menu: scheduled messages. */
    public static void onClickVariant7(HomeActivity activity) {
        activity.dismissPopup();
        activity.openSchedule();
    }

    /** Overflow menu: backup and restore. */
    public static void onClickVariant8(HomeActivity activity) {
        activity.dismissPopup();
        activity.handleBackupClick();
    }

    /** Overflow menu: mark every conversation read. */
    public static void onClickVariant9(HomeActivity activity) {
        activity.dismissPopup();
        ArrayList<Long> ids = new ArrayList<>();
        for (Conversation conversation : activity.conversationList) {
            // Only unread conversations are changed. Their local objects are marked read, with
            // zero unread messages and snippet read set to 1, so the rows show read before the
            // store write lands.
            if (conversation.getUnread()) {
                ids.add(Long.valueOf(conversation.getId()));
                conversation.setUnread(false);
                conversation.setUnReadMessageCount(0);
                conversation.setSnippetRead(1);
            }
        }
        // The ids list may be empty when nothing was unread; it is passed on regardless.
        activity.homeViewModel.changeConversationsState(activity, ids, false);
        activity.refreshConversationList();
    }

    /** Overflow menu: select all. */
    public static void onClickVariant10(HomeActivity activity) {
        activity.dismissPopup();
        if (activity.conversationNewAdapter != null) {
            // The toolbar and the count are updated only after the adapter has selected every row,
            // so the count covers all of them.
            activity.conversationNewAdapter.selectAllConversations();
            activity.updateToolbarState(true, activity.archiveMenu);
            activity.updateTitleCount(activity.conversationNewAdapter.getSelectedConversationList().size());
        }
    }

    /** Selection: archive the selected conversations. */
    public static void onClickVariant11(HomeActivity activity) {
        // selectedIds builds its snapshot now, before the action can clear the selection.
        new ShowMessagesAction(activity, activity.selectedIds(), 3).invoke();
    }

    /** Selection: restore the selected conversations from the archive. */
    public static void onClickVariant12(HomeActivity activity) {
        new ShowMessagesAction(activity, activity.selectedIds(), 4).invoke();
    }

    /** Selection: delete the selected conversations. */
    public static void onClickVariant13(HomeActivity activity) {
        // The selected ids go through the same confirm dialog as a delete swipe.
        confirmDelete(activity, activity.selectedIds());
    }

    /** Selection: block the selected conversations. */
    public static void onClickVariant14(HomeActivity activity) {
        new ShowMessagesAction(activity, activity.selectedIds(), 1).invoke();
    }

    /** Selection: pin the selected conversations. */
    public static void onClickVariant21(HomeActivity activity) {
        activity.pinSelected(true);
    }

    /** Selection: unpin the selected conversations. */
    public static void onClickVariant22(HomeActivity activity) {
        activity.pinSelected(false);
    }

    /** Writes the pin flag off the main thread, then reloads the list (pinned rows first). */
    private void pinSelected(boolean pinned) {
        // The ids must be taken before exitSelectionMode, which clears the adapter's selected
        // list.
        ArrayList<Long> ids = selectedIds();
        // The pin write is queued on the single-thread loader ahead of the reload below, so the
        // reload sees the new pin state.
        this.loader.execute(() -> this.homeViewModel.pinConversations(ids, pinned));
        exitSelectionMode();
        loadConversations(this, list -> {
            refreshConversationList();
            return Unit.INSTANCE;
        });
    }

    /** Selection: mark the selected conversations read. */
    public static void onClickVariant25(HomeActivity activity) {
        // The ids are read before exitSelectionMode clears the selection; false marks them read.
        activity.homeViewModel.changeConversationsState(activity, activity.selectedIds(), false);
        activity.exitSelectionMode();
    }

    /** Selection: mark the selected conversations unread. */
    public static void onClickVariant26(HomeActivity activity) {
        // Same order as marking read; true marks the selected conversations unread.
        activity.homeViewModel.changeConversationsState(activity, activity.selectedIds(), true);
        activity.exitSelectionMode();
    }

    /** Selection: leave selection mode. */
    public static void onClickVariant27(HomeActivity activity) {
        activity.exitSelectionMode();
    }

    /** Feedback from the drawer. */
    public static void onClickVariant28(HomeActivity activity) {
        activity.closeDrawer();
        AppUtilsKt.sendFeedback(activity, activity.preferenceHelper, "home");
    }

    /** Any other view: close the drawer. */
    public static void onClickVariantDefault(HomeActivity activity) {
        activity.closeDrawer();
    }

    private ArrayList<Long> selectedIds() {
        ArrayList<Long> ids = new ArrayList<>();
        // Without an adapter the result is an empty list, never null.
        if (this.conversationNewAdapter != null) {
            for (Conversation conversation : this.conversationNewAdapter.getSelectedConversationList()) {
                ids.add(Long.valueOf(conversation.getId()));
            }
        }
        return ids;
    }
}
