/*
 * Serves as the per-activity injection object: each inject method takes one kind of activity and
 * assigns its fields, pulling every dependency from the singleton component through its providers,
 * accessors or factory helpers, and in a few places building a fresh object around a provider's
 * result. The activity-retained component is never read here; it is only handed on, with the
 * singleton component, to the view model component and view builder this class creates. No state
 * exists beyond the three references set in the constructor, so nothing is resolved until an
 * inject or factory method runs, and each call asks the providers again. Casts on provider results
 * are checked at run time, so a provider whose object does not implement the target type throws
 * ClassCastException when that activity is injected.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.Context;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.notificationsettings.NotificationSettingsComponent;
import sms.app.messages.app.message.box.message.me.backup.BackupListener;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.callbacks4.MessageBaseInjector;
import sms.app.messages.app.message.box.message.me.bubble.MessageBoxMarker;
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper;
import sms.app.messages.app.message.box.message.me.swipe.SwipeSettingsInjector;
import sms.app.messages.app.message.box.message.me.component.ActivityScopeComponent;
import sms.app.messages.app.message.box.message.me.compose.ComposeActivityInjector;
import sms.app.messages.app.message.box.message.me.composestate.ComposeStateHolder;
import sms.app.messages.app.message.box.message.compose.tasks.ComposeComponent;
import sms.app.messages.app.message.box.message.me.callbacks5.ContactMarker;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.gallery2.DeepLinkInjector;
import sms.app.messages.app.message.box.message.me.adapter.PhoneNumberPickerAdapter;
import sms.app.messages.app.message.box.message.me.navigation.ContactNavigatorHelper;
import sms.app.messages.app.message.box.message.me.backup3.DefaultSimInjector;
import sms.app.messages.app.message.box.message.me.entrypoint.ActivityEntryPoint;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.generated.GeneratedActivityComponent;
import sms.app.messages.app.message.box.message.me.home.HomeDataSource;
import sms.app.messages.app.message.box.message.me.conversationinfo.HomeInjector;
import sms.app.messages.app.message.box.message.me.injection.ActivityInjector;
import sms.app.messages.app.message.box.message.me.keys.ViewModelKeyMapBuilder;
import sms.app.messages.app.message.box.message.me.defaultsim.AppLanguageInjector;
import sms.app.messages.app.message.box.message.me.locale.LanguageInjector;
import sms.app.messages.app.message.box.message.me.locale.SearchInjector;
import sms.app.messages.app.message.box.message.me.componentbase.MmsMediaInjector;
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor;
import sms.app.messages.app.message.box.message.me.messageactions.MediaCache;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.settings.SettingsMarker;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleComponent;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;
import sms.app.messages.app.message.box.message.me.snippetsync.ScheduledMessageManager;
import sms.app.messages.app.message.box.message.me.search.SearchComponent;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.settings3.ContextHolder;
import sms.app.messages.app.message.box.message.me.listing.SmsListLoader;
import sms.app.messages.app.message.box.message.me.splash.SplashInjector;
import sms.app.messages.app.message.box.message.me.replyhandlers.StarredInjector;
import sms.app.messages.app.message.box.message.me.autodelete.SettingsStorage;
import sms.app.messages.app.message.box.message.me.suppliers.Marker;
import sms.app.messages.app.message.box.message.me.activitysupport.ViewModelInjector;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.me.viewmodels.ViewModelComponentFactory;
import sms.app.messages.app.message.box.message.me.viewmodels.ViewModelFactoryHolder;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

/**
 * One object implements all these injector and marker interfaces, so any code that expects one of
 * them can be handed this same instance. Three interfaces share the simple name ActivityComponent
 * and live in different packages; Java cannot import two types with the same simple name, so those
 * three are written fully qualified in this list.
 */
public final class ActivityComponentImpl implements ViewModelComponentFactory, ActivityInjector, Marker, ActivityScopeComponent, ActivityEntryPoint, DefaultSimInjector, GeneratedActivityComponent, MessageBoxMarker, ContactMarker, HomeInjector, MmsMediaInjector, DeepLinkInjector, MessageBaseInjector, StarredInjector, ComposeComponent, ScheduleComponent, SearchComponent, SettingsMarker, SplashInjector, AppLanguageInjector, NotificationSettingsComponent, SwipeSettingsInjector, LanguageInjector, SearchInjector, ComposeActivityInjector, ViewModelInjector, sms.app.messages.app.message.box.message.me.activity.ActivityComponent, sms.app.messages.app.message.box.message.me.notification.ActivityComponent, sms.app.messages.app.message.box.message.me.starred.ui.StarredComponent, sms.app.messages.app.message.box.message.me.settings.SettingsComponent, sms.app.messages.app.message.box.message.me.applanguage.ActivityComponent {
   /**
    * Only passed onward in getViewModelFactory and getFragmentComponentBuilder; no inject method
    * reads it.
    */
   private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
   /**
    * Holds a reference to this very object, set in the constructor, so getFragmentComponentBuilder
    * can pass the activity-level component to ViewComponentBuilder alongside its two parents.
    */
   private final ActivityComponentImpl activityComponentImpl;
   /**
    * Source of every dependency the inject methods assign, through its provider getters, direct
    * accessors and static helper methods.
    */
   private final SingletonComponentImpl singletonComponentImpl;

   /**
    * Only stores references; no provider is called here, so building this object is cheap and any
    * failure in a provider shows up later, when the activity that needs it is injected.
    */
   public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.activityComponentImpl = this;
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
   }

   /**
    * Fills the three fields that most screens here share: the dispatching injector, AppSettings
    * from the preferences provider and PermissionManager from the permissions provider.
    */
   public final void injectAppLanguageActivity(AppLanguageActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
   }

   /**
    * Besides the shared fields, the backup screen gets a preference helper from a direct accessor,
    * its view model and the backup repository object.
    */
   public final void injectBackupActivity(BackupActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.preferenceHelper = this.singletonComponentImpl.getPreferenceHelper();
      activity.viewModel = (BackupMessagesViewModel)SingletonComponentImpl.getBackupMessagesViewModelProvider(this.singletonComponentImpl).get();
      // The backup repository provider's object is cast to BackupManager here, while
      // injectHomeActivity casts the same provider's result to BackupListener, so that object must
      // implement both types or one of the two screens fails with ClassCastException on injection.
      activity.backupHelper = (BackupManager)SingletonComponentImpl.getBackupRepositoryProvider(this.singletonComponentImpl).get();
   }

   /**
    * The blocking screen receives two view models, BlockViewModel and HomeViewModel, each taken
    * from its own provider.
    */
   public final void injectBlockingActivity(BlockingActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      // The sync repository provider's result is stored as a MessageSyncListener; the same cast
      // recurs in most inject methods below.
      activity.messageSyncListener = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.preferenceHelper = this.singletonComponentImpl.getPreferenceHelper();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
      activity.blockViewModel = (BlockViewModel)SingletonComponentImpl.getBlockViewModelProvider(this.singletonComponentImpl).get();
      activity.homeViewModel = (HomeViewModel)SingletonComponentImpl.getHomeViewModelProvider(this.singletonComponentImpl).get();
   }

   /**
    * Fills the largest field set in this class; dependencies arrive in three ways: provider get()
    * with a cast, direct accessors on the singleton component such as getPreferenceHelper and
    * getSettingsHelper, and static or factory helpers such as swipeCallbackOf and
    * createContactRepository.
    */
   public final void injectComposeActivity(ComposeActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      // The message-details-formatter provider's result is stored as the screen's
      // ComposeStateHolder; injectMessagesBubbleActivity makes the same cast, so both screens
      // depend on that provider returning a ComposeStateHolder.
      activity.composeStateHolder = (ComposeStateHolder)SingletonComponentImpl.getMessageDetailsFormatterProvider(this.singletonComponentImpl).get();
      activity.activeConversationManager = (ActiveConversationManager)SingletonComponentImpl.getActiveConversationManagerProvider(this.singletonComponentImpl).get();
      activity.prefs = this.singletonComponentImpl.getPreferenceHelper();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
      activity.settings = this.singletonComponentImpl.getSettingsHelper();
      activity.messageRepo = (MessageRepo)SingletonComponentImpl.getSmsRepositoryProvider(this.singletonComponentImpl).get();
      // The retry-sending provider's result is cast to MediaCache; the bubble and reply screens
      // make the same cast into their mediaCache fields.
      activity.mediaCache = (MediaCache)SingletonComponentImpl.getRetrySendingMessageProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      // Takes the swipe callback from a static helper on the singleton component rather than a
      // provider's get(), and assigns it without a cast.
      activity.swipeCallback = SingletonComponentImpl.swipeCallbackOf(this.singletonComponentImpl);
      activity.messageSyncListener = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.notificationHelper = (NotificationComponent)SingletonComponentImpl.getNotificationsManagerProvider(this.singletonComponentImpl).get();
      activity.mComposeViewModel = (ComposeMessageViewModel)SingletonComponentImpl.getComposeViewModelProvider(this.singletonComponentImpl).get();
      // These last two fields come from factory-style methods on the singleton component instead
      // of a provider, the first called on the instance and the second as a static method taking
      // it.
      activity.phoneNumberUtils = this.singletonComponentImpl.createContactMatcher();
      activity.contactRepo = SingletonComponentImpl.createContactRepository(this.singletonComponentImpl);
   }

   /**
    * Here the AppSettings field is named rxPref instead of appSettings, as in the deep-link,
    * media, base, and splash screens; the value comes from the same preferences provider either
    * way.
    */
   public final void injectContactActivity(ContactActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.rxPref = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.contactViewModel = (ContactViewModel)SingletonComponentImpl.getContactViewModelProvider(this.singletonComponentImpl).get();
      activity.syncRepository = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.messageRepo = (MessageRepo)SingletonComponentImpl.getSmsRepositoryProvider(this.singletonComponentImpl).get();
      // The Context passed in is whatever the context provider returns at injection time.
      activity.phoneNumberPickerAdapter = new PhoneNumberPickerAdapter((Context)SingletonComponentImpl.getContextProvider(this.singletonComponentImpl).get());
      // The navigator and the number picker adapter are built with new on each injection instead
      // of coming from a provider, so each ContactActivity gets its own instances.
      activity.contactNavigator = new ContactNavigatorHelper((Context)SingletonComponentImpl.getContextProvider(this.singletonComponentImpl).get());
      this.singletonComponentImpl.getDispatchingInjector();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
   }

   /**
    * The conversation info screen shares HomeViewModel with the home, blocking, and bubble
    * screens, each obtained by its own get() call on the home view model provider.
    */
   public final void injectConversationInfoActivity(ConversationInfoActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.convRepo = (MessageRepo)SingletonComponentImpl.getSmsRepositoryProvider(this.singletonComponentImpl).get();
      activity.syncRepository = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.homeViewModel = (HomeViewModel)SingletonComponentImpl.getHomeViewModelProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.conversationInfoViewModel = (ConversationInfoViewModel)SingletonComponentImpl.getConversationInfoViewModelProvider(this.singletonComponentImpl).get();
   }

   /**
    * Needs only AppSettings and the messages repository beyond the dispatching injector.
    */
   public final void injectDefaultSimActivity(DefaultSimActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
   }

   /**
    * Injects just the dispatching injector and AppSettings into rxPref.
    */
   public final void injectDeepLinkRedirectActivity(DeepLinkRedirectActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.rxPref = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
   }

   /**
    * The home screen gets the widest mix of repositories; two of its fields come from providers
    * whose names differ from the type they are cast to.
    */
   public final void injectHomeActivity(HomeActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.activeConversationManager = (ActiveConversationManager)SingletonComponentImpl.getActiveConversationManagerProvider(this.singletonComponentImpl).get();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
      activity.notificationHelper = (NotificationComponent)SingletonComponentImpl.getNotificationsManagerProvider(this.singletonComponentImpl).get();
      // The feedback-share-backup provider's object is stored as a HomeDataSource, so it must
      // implement that type for this cast to pass.
      activity.homeDataSource = (HomeDataSource)SingletonComponentImpl.getFeedbackShareBackupProvider(this.singletonComponentImpl).get();
      activity.messageSyncListener = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.preferenceHelper = this.singletonComponentImpl.getPreferenceHelper();
      activity.homeViewModel = (HomeViewModel)SingletonComponentImpl.getHomeViewModelProvider(this.singletonComponentImpl).get();
      // The conversation swipe callback provider's result is cast to CategoryHelper here and in
      // the splash and swipe settings screens.
      activity.categoryHelper = (CategoryHelper)SingletonComponentImpl.getConversationSwipeCallbackProvider(this.singletonComponentImpl).get();
      activity.contactViewModel = (ContactViewModel)SingletonComponentImpl.getContactViewModelProvider(this.singletonComponentImpl).get();
      // Fills syncRepository through a direct accessor, separate from messageSyncListener above,
      // which comes from the sync repository provider's get(); whether both are the same object
      // depends on the singleton component.
      activity.syncRepository = this.singletonComponentImpl.getSyncRepository();
      // Same provider as injectBackupActivity uses, this time cast to BackupListener.
      activity.backupListener = (BackupListener)SingletonComponentImpl.getBackupRepositoryProvider(this.singletonComponentImpl).get();
   }

   /**
    * The media screen gets its preference helper under the field name appPrefs and the SMS
    * repository under conversationRepository.
    */
   public final void injectMMSMediaActivity(MMSMediaActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.rxPref = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.appPrefs = this.singletonComponentImpl.getPreferenceHelper();
      activity.conversationRepository = (MessageRepo)SingletonComponentImpl.getSmsRepositoryProvider(this.singletonComponentImpl).get();
      activity.galleryViewModel = (GalleryViewModel)SingletonComponentImpl.getGalleryViewModelProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
   }

   /**
    * Fills the two fields this base activity type declares: the dispatching injector and
    * AppSettings in rxPref.
    */
   public final void injectMessageBaseActivity(MessageBaseActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.rxPref = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
   }

   /**
    * The bubble screen receives a field set close to the compose screen's, including
    * ComposeMessageViewModel, ComposeStateHolder and MediaCache, plus HomeViewModel, but not the
    * swipe callback, notification component, or contact helpers.
    */
   public final void injectMessagesBubbleActivity(MessagesBubbleActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.composeViewModel = (ComposeMessageViewModel)SingletonComponentImpl.getComposeViewModelProvider(this.singletonComponentImpl).get();
      activity.messageRepo = (MessageRepo)SingletonComponentImpl.getSmsRepositoryProvider(this.singletonComponentImpl).get();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
      activity.prefs = this.singletonComponentImpl.getPreferenceHelper();
      activity.settings = this.singletonComponentImpl.getSettingsHelper();
      activity.mediaCache = (MediaCache)SingletonComponentImpl.getRetrySendingMessageProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.messageSyncListener = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.activeConversationManager = (ActiveConversationManager)SingletonComponentImpl.getActiveConversationManagerProvider(this.singletonComponentImpl).get();
      activity.composeStateHolder = (ComposeStateHolder)SingletonComponentImpl.getMessageDetailsFormatterProvider(this.singletonComponentImpl).get();
      activity.homeViewModel = (HomeViewModel)SingletonComponentImpl.getHomeViewModelProvider(this.singletonComponentImpl).get();
   }

   /**
    * The reply screen also takes the compose view model, and adds a list loader and a
    * conversation-id processor that the compose screen does not get.
    */
   public final void injectMessagesReplyActivity(MessagesReplyActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.composeViewModel = (ComposeMessageViewModel)SingletonComponentImpl.getComposeViewModelProvider(this.singletonComponentImpl).get();
      activity.messageSyncListener = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      activity.messageRepo = (MessageRepo)SingletonComponentImpl.getSmsRepositoryProvider(this.singletonComponentImpl).get();
      activity.prefs = this.singletonComponentImpl.getPreferenceHelper();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
      activity.settings = this.singletonComponentImpl.getSettingsHelper();
      // The search repository provider's result is cast to SmsListLoader and stored under the
      // field name smsMessageRepository.
      activity.smsMessageRepository = (SmsListLoader)SingletonComponentImpl.getSearchRepositoryProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      // The mark-read provider's result is stored as a ConversationIdProcessor.
      activity.conversationIdProcessor = (ConversationIdProcessor)SingletonComponentImpl.getMarkReadMessageProvider(this.singletonComponentImpl).get();
      activity.mediaCache = (MediaCache)SingletonComponentImpl.getRetrySendingMessageProvider(this.singletonComponentImpl).get();
   }

   /**
    * The notification settings screen gets the dispatching injector twice, once in
    * activityInjector and once in dispatchingInjector; each is a separate call to
    * getDispatchingInjector.
    */
   public final void injectNotificationSettingsActivity(NotificationSettingsActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.dispatchingInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.notificationHelper = (NotificationComponent)SingletonComponentImpl.getNotificationsManagerProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
   }

   /**
    * The schedule screen mixes a direct accessor for the message scheduler with a manager built
    * here around a repository from a provider.
    */
   public final void injectScheduleActivity(ScheduleActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.scheduleMessagesViewModel = (ScheduleMessagesViewModel)SingletonComponentImpl.getScheduleMessagesViewModelProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.messageScheduler = this.singletonComponentImpl.getMessageScheduler();
      // A new ScheduledMessageManager is constructed on each injection, wrapping the object the
      // schedule repository provider returns cast to ScheduledMessageRepo.
      activity.scheduledMessageManager = new ScheduledMessageManager((ScheduledMessageRepo)SingletonComponentImpl.getScheduleMessagesRepositoryProvider(this.singletonComponentImpl).get());
      activity.preferenceHelper = this.singletonComponentImpl.getPreferenceHelper();
   }

   /**
    * The search screen's assigned fields are the shared ones, the preference helper and
    * SearchViewModel.
    */
   public final void injectSearchActivity(SearchActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.preferenceHelper = this.singletonComponentImpl.getPreferenceHelper();
      HomeViewModel homeViewModel = (HomeViewModel)SingletonComponentImpl.getHomeViewModelProvider(this.singletonComponentImpl).get();
      activity.viewModel = (SearchViewModel)SingletonComponentImpl.getSearchViewModelProvider(this.singletonComponentImpl).get();
   }

   /**
    * The settings screen receives the sync listener, messages repository, auto-delete storage and
    * SettingViewModel besides the shared fields.
    */
   public final void injectSettingsActivity(SettingsActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      activity.messageSyncListener = (MessageSyncListener)SingletonComponentImpl.getSyncRepositoryProvider(this.singletonComponentImpl).get();
      NotificationComponent notificationComponent = (NotificationComponent)SingletonComponentImpl.getNotificationsManagerProvider(this.singletonComponentImpl).get();
      // The delete-old-messages provider's result is cast to SettingsStorage.
      activity.settingsStorage = (SettingsStorage)SingletonComponentImpl.getDeleteOldMessagesProvider(this.singletonComponentImpl).get();
      activity.messageRepository = (MessageRepository)SingletonComponentImpl.getMessagesRepositoryProvider(this.singletonComponentImpl).get();
      activity.settingViewModel = (SettingViewModel)SingletonComponentImpl.getSettingViewModelProvider(this.singletonComponentImpl).get();
   }

   /**
    * Only the three shared fields are filled for this screen.
    */
   public final void injectSetAsDefaultScreenActivity(SetAsDefaultScreenActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
   }

   /**
    * The splash screen stores AppSettings under rxPref and builds a fresh ContextHolder from the
    * provided Context on each injection.
    */
   public final void injectSplashActivity(SplashActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.rxPref = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.oldPreference = new ContextHolder((Context)SingletonComponentImpl.getContextProvider(this.singletonComponentImpl).get());
      // Same swipe callback provider as the home and swipe settings screens, cast to
      // CategoryHelper but stored under the field name swipeCallback.
      activity.swipeCallback = (CategoryHelper)SingletonComponentImpl.getConversationSwipeCallbackProvider(this.singletonComponentImpl).get();
      activity.permissionManager = (PermissionManager)SingletonComponentImpl.getPermissionsManagerProvider(this.singletonComponentImpl).get();
      // The notifications manager provider's result is cast to NotificationComponent and stored in
      // a field named migrationHelper.
      activity.migrationHelper = (NotificationComponent)SingletonComponentImpl.getNotificationsManagerProvider(this.singletonComponentImpl).get();
   }

   /**
    * The starred screen gets its StarredMessagesViewModel and the preference helper in addition to
    * the injector and AppSettings.
    */
   public final void injectStarredActivity(StarredActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.sViewModel = (StarredMessagesViewModel)SingletonComponentImpl.getStarredMessagesViewModelProvider(this.singletonComponentImpl).get();
      activity.preferenceHelper = this.singletonComponentImpl.getPreferenceHelper();
   }

   /**
    * Needs only the shared injector, AppSettings and the CategoryHelper from the conversation
    * swipe callback provider.
    */
   public final void injectSwipeSettingsActivity(SwipeSettingsActivity activity) {
      activity.activityInjector = this.singletonComponentImpl.getDispatchingInjector();
      activity.appSettings = (AppSettings)SingletonComponentImpl.getPreferencesProvider(this.singletonComponentImpl).get();
      activity.categoryHelper = (CategoryHelper)SingletonComponentImpl.getConversationSwipeCallbackProvider(this.singletonComponentImpl).get();
   }

   /**
    * Returns a new holder on every call, pairing a fixed set of view model keys with a new
    * ViewModelComponentImpl built from the singleton and retained components; no holder is cached
    * in this class.
    */
   public final ViewModelFactoryHolder getViewModelFactory() {
      // The key builder takes six names directly and the rest as an array, eleven in all, each
      // spelled as the fully qualified name of one imported view model class; a moved or renamed
      // view model class needs its string literal changed here too to stay matched.
      return new ViewModelFactoryHolder(ViewModelKeyMapBuilder.of("sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel", "sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel", "sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel", "sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel", "sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel", "sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel", new String[]{"sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel", "sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel", "sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel", "sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel", "sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel"}), new ViewModelComponentImpl(this.singletonComponentImpl, this.activityRetainedComponentImpl));
   }

   /**
    * Builds a fresh ViewComponentBuilder on each call, handing it both parent components and this
    * activity component through the self-reference field.
    */
   public final ViewComponentBuilder getFragmentComponentBuilder() {
      return new ViewComponentBuilder(this.singletonComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl);
   }
}
