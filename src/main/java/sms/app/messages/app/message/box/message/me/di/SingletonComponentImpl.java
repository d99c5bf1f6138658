/*
 * Wires the messaging app's object graph: the constructor stores two modules and then fills 50
 * DependencyProvider fields, each created by AppUtils.createSession with this component and a
 * distinct numeric id. Other code reads those providers through static accessors taking a
 * component reference. Static and instance factory methods build new objects by calling get() on
 * providers, casting the results, and passing them to constructors. Some objects also get fields
 * set after construction. The inject methods fill fields on receivers, the application, a custom
 * view receiver and a widget provider that already exist, so those fields stay unset until the
 * matching inject call runs.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.ContentResolver;
import android.content.Context;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.QuickReplyCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.utils.AppUtils;
import sms.app.messages.app.message.box.message.me.injection.AppInjector;
import sms.app.messages.app.message.box.message.me.injection.ActivityInjector;
import sms.app.messages.app.message.box.message.me.context.ApplicationContextModule;
import sms.app.messages.app.message.box.message.me.provider.DependencyProvider;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionHelper;
import sms.app.messages.app.message.box.message.me.incoming.ContactQuery;
import sms.app.messages.app.message.box.message.me.incoming.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;
import sms.app.messages.app.message.box.message.me.incoming.ContactDao;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;
import sms.app.messages.app.message.box.message.me.incoming.ConversationSyncHandler;
import sms.app.messages.app.message.box.message.me.incoming.SmsReceiver;
import sms.app.messages.app.message.box.message.me.suppliers.Marker;
import sms.app.messages.app.message.box.message.me.componentmanager.Holder;
import sms.app.messages.app.message.box.message.me.mapper.CursorToContactMapper;
import sms.app.messages.app.message.box.message.me.repository.CursorToConversationMapper;
import sms.app.messages.app.message.box.message.me.mapper.MessageMapperFactory;
import sms.app.messages.app.message.box.message.me.contracts.PartMapperFactory;
import sms.app.messages.app.message.box.message.me.contracts.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import sms.app.messages.app.message.box.message.me.widgetmanager.WidgetManager;
import sms.app.messages.app.message.box.message.me.contracts.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.backup.ProgressObserver;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.receivers.CopyOtpComponent;
import sms.app.messages.app.message.box.message.me.receivers.CopyOtpInjector;
import sms.app.messages.app.message.box.message.me.receivers.DeleteMessagesComponent;
import sms.app.messages.app.message.box.message.me.receivers.ReceiverMarker;
import sms.app.messages.app.message.box.message.me.receivers.MarkReadEntryPoint;
import sms.app.messages.app.message.box.message.me.receivers.CoroutineMarker;
import sms.app.messages.app.message.box.message.me.receivers.SyncMarker;
import sms.app.messages.app.message.box.message.me.receivers.AttachmentMarker;
import sms.app.messages.app.message.box.message.me.receivers.ActionMarker;
import sms.app.messages.app.message.box.message.me.receivers.ConversationMarker;
import sms.app.messages.app.message.box.message.me.receivers.EventMarker;
import sms.app.messages.app.message.box.message.me.receivers.NotificationMarker;
import sms.app.messages.app.message.box.message.me.receivers.ReceiveMarker;
import sms.app.messages.app.message.box.message.me.receivers.SmsMarker;
import sms.app.messages.app.message.box.message.me.receivers.SmsStatusMarker;
import sms.app.messages.app.message.box.message.me.conversationstate.ConversationStateChecker;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoRepository;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.snippetsync.SendScheduleMessage;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager;
import sms.app.messages.app.message.box.message.me.messageactions.WidgetRefreshHandler;
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionHelper;
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor;
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionDeps;
import sms.app.messages.app.message.box.message.me.messageactions.MessageProcessor;
import sms.app.messages.app.message.box.message.me.messageactions.MessageActionDeps2;
import sms.app.messages.app.message.box.message.me.messageactions.ConversationActions;
import sms.app.messages.app.message.box.message.me.messageactions.MediaCache;
import sms.app.messages.app.message.box.message.alarm.AlarmScheduler;
import sms.app.messages.app.message.box.message.alarm.AlarmSchedulerImpl;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.module.AppModule;
import sms.app.messages.app.message.box.message.me.tasks.BackupTask;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.widget.WidgetUpdater;
import sms.app.messages.app.message.box.message.me.widget.WidgetInjector;
import sms.app.messages.app.message.box.message.me.view.ViewComponent;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.observer.MessageChangeListener;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper;
import sms.app.messages.app.message.box.message.me.home.HomeDataSource;

/**
 * One instance serves as every listed injector and marker interface, so the same object is handed
 * wherever any of them is expected. Its only state is the two modules and the provider fields, all
 * assigned during construction and never reassigned afterwards.
 */
public final class SingletonComponentImpl implements ActivityInjector, AppInjector, Marker, CopyOtpComponent, CopyOtpInjector, DeleteMessagesComponent, MarkReadEntryPoint, ReceiverMarker, CoroutineMarker, SyncMarker, AttachmentMarker, ActionMarker, ConversationMarker, EventMarker, NotificationMarker, ReceiveMarker, SmsMarker, SmsStatusMarker, ComponentFactory, ViewComponent, WidgetInjector, Holder, sms.app.messages.app.message.box.message.me.callerid.ConversationItemMarker, sms.app.messages.app.message.box.message.me.widget.WidgetProviderComponent, sms.app.messages.app.message.box.message.me.receivers.MmsUpdatedComponent {
  /**
   * Alias of this that the two builder methods pass on, so each activity-retained or service
   * builder they create holds this same component.
   */
  private final SingletonComponentImpl singletonCImpl = this;

  /**
   * Read nowhere in this class except getAppModule, which hands it out.
   */
  private final AppModule appModule;

  /**
   * Likewise only handed out, through getApplicationContextModule.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Every Context passed to a constructor or setter in this class comes from this provider,
   * resolved with get() and cast at each use.
   */
  private DependencyProvider provideContextProvider;

  private DependencyProvider provideSmsDatabaseProvider;

  private DependencyProvider provideSmsDaoProvider;

  /**
   * Provider id 2. Every use here casts its result to MessageRepo, from repositories and backup
   * objects to the receiver injections.
   */
  private DependencyProvider provideSmsRepositoryProvider;

  private DependencyProvider provideMarkReadMessageProvider;

  private DependencyProvider providePermissionsManagerProvider;

  private DependencyProvider provideActiveConversationManagerProvider;

  private DependencyProvider provideNotificationsManagerProvider;

  /**
   * Provider id 8. Every use casts its result to MessageRepository, a different type from the
   * MessageRepo that id 2 yields.
   */
  private DependencyProvider provideMessagesRepositoryProvider;

  private DependencyProvider provideContentResolverProvider;

  private DependencyProvider provideCursorToMessageProvider;

  private DependencyProvider provideCursorToSingleMessageProvider;

  private DependencyProvider provideCursorToPartProvider;

  private DependencyProvider provideCursorToConversationProvider;

  private DependencyProvider provideCursorToRecipientProvider;

  private DependencyProvider provideCursorToContactProvider;

  /**
   * Provider id 9. The factories cast its result to MessageSyncListener, but getSyncRepository
   * casts it to SmsSyncRepository, so the object it yields must satisfy both or one of those casts
   * throws ClassCastException.
   */
  private DependencyProvider provideSyncRepositoryProvider;

  private DependencyProvider provideWidgetManagerProvider;

  private DependencyProvider provideUpdateBadgeProvider;

  private DependencyProvider provideMarkMessageFailedProvider;

  private DependencyProvider provideMarkMessageSentProvider;

  private DependencyProvider provideSubscriptionManagerDetailsProvider;

  private DependencyProvider provideScheduleMessagesRepositoryProvider;

  private DependencyProvider provideMarkMessageDeliveredProvider;

  private DependencyProvider provideMarkMessageDeliveryFailedProvider;

  private DependencyProvider provideBlockingRepositoryProvider;

  private DependencyProvider provideSharedPreferencesProvider;

  private DependencyProvider provideRxPreferencesProvider;

  /**
   * Provider id 26. Both getSettingsHelper and themeColors return its result cast to AppSettings.
   */
  private DependencyProvider preferencesProvider;

  private DependencyProvider provideBackupRepositoryProvider;

  private DependencyProvider provideBackupMessagesViewModelProvider;

  private DependencyProvider provideBlockViewModelProvider;

  private DependencyProvider provideAlarmManagerProvider;

  private DependencyProvider provideHomeViewModelProvider;

  private DependencyProvider provideComposeViewModelProvider;

  private DependencyProvider provideRetrySendingMessageProvider;

  private DependencyProvider provideMessageDetailsFormatterProvider;

  private DependencyProvider provideContactViewModelProvider;

  private DependencyProvider provideConversationInfoViewModelProvider;

  private DependencyProvider provideGalleryViewModelProvider;

  private DependencyProvider provideConversationSwipeCallbackProvider;

  private DependencyProvider provideFeedbackShareBackupProvider;

  private DependencyProvider provideScheduleMessagesViewModelProvider;

  private DependencyProvider provideSearchRepositoryProvider;

  private DependencyProvider provideSearchViewModelProvider;

  private DependencyProvider provideDeleteOldMessagesProvider;

  private DependencyProvider provideSettingViewModelProvider;

  private DependencyProvider provideStarredMessagesRepositoryProvider;

  private DependencyProvider provideStarredMessagesViewModelProvider;

  private DependencyProvider provideTextViewStylerProvider;

  /**
   * Both modules are stored before initialize runs, so they are already set when initialize passes
   * this to createSession. By the time the constructor returns, all 50 provider fields have been
   * assigned.
   */
  public SingletonComponentImpl(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

    // Runs last in the constructor, so the static accessors and factories can only see the
    // provider fields after they have been filled.
    initialize();

  }

  // Each provider is bound to this component by its numeric id.
  private void initialize() {
    // Across these 50 calls the ids 0 through 49 each appear exactly once. Assignment order does
    // not follow id order: after id 1, ids 4, 3, 2 and 0 come in that sequence. The id passed, not
    // the line's position, is what pairs a field with its provider.
    this.provideContextProvider = AppUtils.createSession(this, 1);
    this.provideSmsDatabaseProvider = AppUtils.createSession(this, 4);
    this.provideSmsDaoProvider = AppUtils.createSession(this, 3);
    this.provideSmsRepositoryProvider = AppUtils.createSession(this, 2);
    this.provideMarkReadMessageProvider = AppUtils.createSession(this, 0);
    this.providePermissionsManagerProvider = AppUtils.createSession(this, 6);
    this.provideActiveConversationManagerProvider = AppUtils.createSession(this, 7);
    this.provideNotificationsManagerProvider = AppUtils.createSession(this, 5);
    this.provideMessagesRepositoryProvider = AppUtils.createSession(this, 8);
    this.provideContentResolverProvider = AppUtils.createSession(this, 10);
    this.provideCursorToMessageProvider = AppUtils.createSession(this, 11);
    this.provideCursorToSingleMessageProvider = AppUtils.createSession(this, 12);
    this.provideCursorToPartProvider = AppUtils.createSession(this, 13);
    this.provideCursorToConversationProvider = AppUtils.createSession(this, 14);
    this.provideCursorToRecipientProvider = AppUtils.createSession(this, 15);
    this.provideCursorToContactProvider = AppUtils.createSession(this, 16);
    this.provideSyncRepositoryProvider = AppUtils.createSession(this, 9);
    this.provideWidgetManagerProvider = AppUtils.createSession(this, 18);
    this.provideUpdateBadgeProvider = AppUtils.createSession(this, 17);
    this.provideMarkMessageFailedProvider = AppUtils.createSession(this, 19);
    this.provideMarkMessageSentProvider = AppUtils.createSession(this, 20);
    this.provideSubscriptionManagerDetailsProvider = AppUtils.createSession(this, 21);
    this.provideScheduleMessagesRepositoryProvider = AppUtils.createSession(this, 22);
    this.provideMarkMessageDeliveredProvider = AppUtils.createSession(this, 23);
    this.provideMarkMessageDeliveryFailedProvider = AppUtils.createSession(this, 24);
    this.provideBlockingRepositoryProvider = AppUtils.createSession(this, 25);
    this.provideSharedPreferencesProvider = AppUtils.createSession(this, 28);
    this.provideRxPreferencesProvider = AppUtils.createSession(this, 27);
    this.preferencesProvider = AppUtils.createSession(this, 26);
    this.provideBackupRepositoryProvider = AppUtils.createSession(this, 30);
    this.provideBackupMessagesViewModelProvider = AppUtils.createSession(this, 29);
    this.provideBlockViewModelProvider = AppUtils.createSession(this, 31);
    this.provideAlarmManagerProvider = AppUtils.createSession(this, 33);
    this.provideHomeViewModelProvider = AppUtils.createSession(this, 32);
    this.provideComposeViewModelProvider = AppUtils.createSession(this, 34);
    this.provideRetrySendingMessageProvider = AppUtils.createSession(this, 35);
    this.provideMessageDetailsFormatterProvider = AppUtils.createSession(this, 36);
    this.provideContactViewModelProvider = AppUtils.createSession(this, 37);
    this.provideConversationInfoViewModelProvider = AppUtils.createSession(this, 38);
    this.provideGalleryViewModelProvider = AppUtils.createSession(this, 39);
    this.provideConversationSwipeCallbackProvider = AppUtils.createSession(this, 40);
    this.provideFeedbackShareBackupProvider = AppUtils.createSession(this, 41);
    this.provideScheduleMessagesViewModelProvider = AppUtils.createSession(this, 42);
    this.provideSearchRepositoryProvider = AppUtils.createSession(this, 44);
    this.provideSearchViewModelProvider = AppUtils.createSession(this, 43);
    this.provideDeleteOldMessagesProvider = AppUtils.createSession(this, 45);
    this.provideSettingViewModelProvider = AppUtils.createSession(this, 46);
    this.provideStarredMessagesRepositoryProvider = AppUtils.createSession(this, 48);
    this.provideStarredMessagesViewModelProvider = AppUtils.createSession(this, 47);
    this.provideTextViewStylerProvider = AppUtils.createSession(this, 49);
  }

  /**
   * Static accessors like this one are plain reads of a provider field on the given component, so
   * code outside the class can call get() on it. They build nothing themselves.
   */
  public static DependencyProvider getBackupMessagesViewModelProvider(SingletonComponentImpl component) {
    return component.provideBackupMessagesViewModelProvider;
  }

  public static DependencyProvider getActiveConversationManagerProvider(SingletonComponentImpl component) {
    return component.provideActiveConversationManagerProvider;
  }

  /**
   * Returns the module as the constructor stored it; no copy is made here.
   */
  public static AppModule getAppModule(SingletonComponentImpl component) {
    return component.appModule;
  }

  public static DependencyProvider getMarkReadMessageProvider(SingletonComponentImpl component) {
    return component.provideMarkReadMessageProvider;
  }

  public static DependencyProvider getContactViewModelProvider(SingletonComponentImpl component) {
    return component.provideContactViewModelProvider;
  }

  public static DependencyProvider getContextProvider(SingletonComponentImpl component) {
    return component.provideContextProvider;
  }

  public static DependencyProvider getConversationInfoViewModelProvider(SingletonComponentImpl component) {
    return component.provideConversationInfoViewModelProvider;
  }

  public static DependencyProvider getConversationSwipeCallbackProvider(SingletonComponentImpl component) {
    return component.provideConversationSwipeCallbackProvider;
  }

  public static DependencyProvider getFeedbackShareBackupProvider(SingletonComponentImpl component) {
    return component.provideFeedbackShareBackupProvider;
  }

  public static DependencyProvider getDeleteOldMessagesProvider(SingletonComponentImpl component) {
    return component.provideDeleteOldMessagesProvider;
  }

  public static DependencyProvider getGalleryViewModelProvider(SingletonComponentImpl component) {
    return component.provideGalleryViewModelProvider;
  }

  public static DependencyProvider getHomeViewModelProvider(SingletonComponentImpl component) {
    return component.provideHomeViewModelProvider;
  }

  public static DependencyProvider getMessageDetailsFormatterProvider(SingletonComponentImpl component) {
    return component.provideMessageDetailsFormatterProvider;
  }

  public static DependencyProvider getMessagesRepositoryProvider(SingletonComponentImpl component) {
    return component.provideMessagesRepositoryProvider;
  }

  public static DependencyProvider getNotificationsManagerProvider(SingletonComponentImpl component) {
    return component.provideNotificationsManagerProvider;
  }

  public static DependencyProvider getRetrySendingMessageProvider(SingletonComponentImpl component) {
    return component.provideRetrySendingMessageProvider;
  }

  public static DependencyProvider getPermissionsManagerProvider(SingletonComponentImpl component) {
    return component.providePermissionsManagerProvider;
  }

  public static DependencyProvider getRxPreferencesProvider(SingletonComponentImpl component) {
    return component.provideRxPreferencesProvider;
  }

  public static DependencyProvider getScheduleMessagesRepositoryProvider(SingletonComponentImpl component) {
    return component.provideScheduleMessagesRepositoryProvider;
  }

  public static DependencyProvider getSearchRepositoryProvider(SingletonComponentImpl component) {
    return component.provideSearchRepositoryProvider;
  }

  public static DependencyProvider getScheduleMessagesViewModelProvider(SingletonComponentImpl component) {
    return component.provideScheduleMessagesViewModelProvider;
  }

  public static DependencyProvider getSearchViewModelProvider(SingletonComponentImpl component) {
    return component.provideSearchViewModelProvider;
  }

  public static DependencyProvider getSmsRepositoryProvider(SingletonComponentImpl component) {
    return component.provideSmsRepositoryProvider;
  }

  public static DependencyProvider getSharedPreferencesProvider(SingletonComponentImpl component) {
    return component.provideSharedPreferencesProvider;
  }

  public static DependencyProvider getSettingViewModelProvider(SingletonComponentImpl component) {
    return component.provideSettingViewModelProvider;
  }

  public static DependencyProvider getSmsDaoProvider(SingletonComponentImpl component) {
    return component.provideSmsDaoProvider;
  }

  public static DependencyProvider getSmsDatabaseProvider(SingletonComponentImpl component) {
    return component.provideSmsDatabaseProvider;
  }

  public static DependencyProvider getStarredMessagesViewModelProvider(SingletonComponentImpl component) {
    return component.provideStarredMessagesViewModelProvider;
  }

  public static DependencyProvider getStarredMessagesRepositoryProvider(SingletonComponentImpl component) {
    return component.provideStarredMessagesRepositoryProvider;
  }

  public static DependencyProvider getSubscriptionManagerDetailsProvider(SingletonComponentImpl component) {
    return component.provideSubscriptionManagerDetailsProvider;
  }

  public static DependencyProvider getTextViewStylerProvider(SingletonComponentImpl component) {
    return component.provideTextViewStylerProvider;
  }

  public static DependencyProvider getSyncRepositoryProvider(SingletonComponentImpl component) {
    return component.provideSyncRepositoryProvider;
  }

  /**
   * Builds a new manager on each call. The schedule repository comes from provider 22 and the
   * alarm scheduler from provider 33. createSendScheduleMessage builds a fresh
   * SendScheduleMessage, which in turn gets a fresh MessageSender from createLoadingDialog, so one
   * call constructs that whole chain.
   */
  public static ScheduleMessageManager createScheduleMessageManager(SingletonComponentImpl component) {
    return new ScheduleMessageManager((ScheduledMessageRepo) component.provideScheduleMessagesRepositoryProvider.get(), (AlarmScheduler) component.provideAlarmManagerProvider.get(), component.createSendScheduleMessage());
  }

  /**
   * Takes only the Context, so it needs nothing beyond provider 1.
   */
  public static AlarmSchedulerImpl createAlarmSchedulerImpl(SingletonComponentImpl component) {
    return new AlarmSchedulerImpl((Context) component.provideContextProvider.get());
  }

  /**
   * ConversationActions, MessageActionDeps2 and MessageActionDeps are each built from the same
   * pair: the Context and the MessageRepository from provider 8. Each call creates a new object.
   */
  public static ConversationActions createConversationActions(SingletonComponentImpl component) {
    return new ConversationActions((Context) component.provideContextProvider.get(), (MessageRepository) component.provideMessagesRepositoryProvider.get());
  }

  /**
   * CursorQuery, ConversationQuery, ContactQuery and the ContactDao from createMessageQuery all
   * take the same pair: the Context and the PermissionManager from provider 6.
   */
  public static CursorQuery createCursorQuery(SingletonComponentImpl component) {
    return new CursorQuery((Context) component.provideContextProvider.get(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static BackupManager createBackupManager(SingletonComponentImpl component) {
    // The six constructor arguments come from providers 1, 10, 2, 9, 8 and 12 in that order, each
    // cast to the type the BackupManager constructor expects.
    BackupManager instance = new BackupManager((Context) component.provideContextProvider.get(), (ContentResolver) component.provideContentResolverProvider.get(), (MessageRepo) component.provideSmsRepositoryProvider.get(), (MessageSyncListener) component.provideSyncRepositoryProvider.get(), (MessageRepository) component.provideMessagesRepositoryProvider.get(), (CursorToMessage) component.provideCursorToSingleMessageProvider.get());
    // appPreference is set only after the constructor returns, so BackupManager's constructor runs
    // with it unset. createMediaCache and createLoadingDialog follow the same
    // construct-then-assign pattern.
    instance.appPreference = component.createAppPreferences();
    return instance;
  }

  public static MessageRepo createSmsRepository(SingletonComponentImpl component) {
    // Both this and createContactRepository wrap provider 3's result cast to QueryMarker, each
    // call making a new repository.
    return new MessageRepo((QueryMarker) component.provideSmsDaoProvider.get());
  }

  public static ContactRepository createContactRepository(SingletonComponentImpl component) {
    return new ContactRepository((QueryMarker) component.provideSmsDaoProvider.get());
  }

  /**
   * The conversation info screen's data access over the conversation repository; each call
   * builds a new one.
   */
  public static ConversationInfoRepository getConversationInfoRepository(SingletonComponentImpl component) {
    return new ConversationInfoRepository((MessageRepo) component.provideSmsRepositoryProvider.get());
  }

  public static ConversationQuery createConversationQuery(SingletonComponentImpl component) {
    return new ConversationQuery((Context) component.provideContextProvider.get(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static CursorSource createCursorSource(SingletonComponentImpl component) {
    // CursorSource here, like MessageCursorReader in createCursorMapper, gets its own
    // AppPreferences from createAppPreferences on each call, besides the Context and
    // PermissionManager.
    return new CursorSource((Context) component.provideContextProvider.get(), component.createAppPreferences(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static ContactQuery createContactQuery(SingletonComponentImpl component) {
    return new ContactQuery((Context) component.provideContextProvider.get(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static ContactDao createMessageQuery(SingletonComponentImpl component) {
    return new ContactDao((Context) component.provideContextProvider.get(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static MessageCursorReader createCursorMapper(SingletonComponentImpl component) {
    return new MessageCursorReader((Context) component.provideContextProvider.get(), component.createAppPreferences(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static BackupTask createBackupTask(SingletonComponentImpl component) {
    // The backup repository from provider 30 is passed as a ProgressObserver, next to the message
    // repository from provider 2 and a fresh AppPreferences.
    return new BackupTask((Context) component.provideContextProvider.get(), (MessageRepo) component.provideSmsRepositoryProvider.get(), (ProgressObserver) component.provideBackupRepositoryProvider.get(), component.createAppPreferences());
  }

  public static MessageActionDeps2 createMessageActionDeps2(SingletonComponentImpl component) {
    return new MessageActionDeps2((Context) component.provideContextProvider.get(), (MessageRepository) component.provideMessagesRepositoryProvider.get());
  }

  public static MessageProcessor createMessageProcessor(SingletonComponentImpl component) {
    // Unlike the two action dependency factories beside it, MessageProcessor also takes the
    // notification component from provider 5.
    return new MessageProcessor((Context) component.provideContextProvider.get(), (MessageRepository) component.provideMessagesRepositoryProvider.get(), (NotificationComponent) component.provideNotificationsManagerProvider.get());
  }

  public static MessageActionDeps createMessageActionDeps(SingletonComponentImpl component) {
    return new MessageActionDeps((Context) component.provideContextProvider.get(), (MessageRepository) component.provideMessagesRepositoryProvider.get());
  }

  public static ConversationIdProcessor createConversationIdProcessor(SingletonComponentImpl component) {
    // Built from the Context and provider 2's MessageRepo. Provider 0 is later cast to this same
    // ConversationIdProcessor type in the mark-read injections.
    return new ConversationIdProcessor((Context) component.provideContextProvider.get(), (MessageRepo) component.provideSmsRepositoryProvider.get());
  }

  public static NotificationHelper createNotificationHelper(SingletonComponentImpl component) {
    // Six arguments: a fresh AppPreferences and ContactMatcher built here, and the Context,
    // message repository, permission manager and active conversation manager from providers 1, 2,
    // 6 and 7.
    return new NotificationHelper((Context) component.provideContextProvider.get(), (MessageRepo) component.provideSmsRepositoryProvider.get(), component.createAppPreferences(), component.createContactMatcher(), (PermissionManager) component.providePermissionsManagerProvider.get(), (ActiveConversationManager) component.provideActiveConversationManagerProvider.get());
  }

  public static MediaCache createMediaCache(SingletonComponentImpl component) {
    MediaCache instance = new MediaCache((Context) component.provideContextProvider.get(), (MessageRepository) component.provideMessagesRepositoryProvider.get());
    // loadingDialog receives a new MessageSender from createLoadingDialog. That call resolves its
    // own providers and builds a separate AppPreferences and ContactMatcher, distinct from the one
    // assigned to appPreferences below.
    instance.loadingDialog = component.createLoadingDialog();
    // Provider 8 is resolved a second time here, after its result was already passed to the
    // constructor. Whether both get() calls return the same object depends on the provider.
    instance.messageRepository = (MessageRepository) component.provideMessagesRepositoryProvider.get();
    instance.messageRepo = (MessageRepo) component.provideSmsRepositoryProvider.get();
    instance.subscriptionManager = (SubscriptionHelper) component.provideSubscriptionManagerDetailsProvider.get();
    instance.appPreferences = component.createAppPreferences();
    return instance;
  }

  public static SmsSyncRepository createSmsSyncRepository(SingletonComponentImpl component) {
    // Arguments follow the constructor's order, so the casts pin the types of providers 11 to 16:
    // MessageMapperFactory, CursorToMessage, PartMapperFactory, CursorToConversationMapper,
    // CursorToRecipientMapper and CursorToContactMapper. A fresh ContactMatcher and AppPreferences
    // are added on each call.
    return new SmsSyncRepository((Context) component.provideContextProvider.get(), (ContentResolver) component.provideContentResolverProvider.get(), (MessageRepo) component.provideSmsRepositoryProvider.get(), (MessageMapperFactory) component.provideCursorToMessageProvider.get(), (CursorToMessage) component.provideCursorToSingleMessageProvider.get(), (PartMapperFactory) component.provideCursorToPartProvider.get(), (CursorToConversationMapper) component.provideCursorToConversationProvider.get(), (CursorToRecipientMapper) component.provideCursorToRecipientProvider.get(), (CursorToContactMapper) component.provideCursorToContactProvider.get(), component.createContactMatcher(), component.createAppPreferences(), (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static WidgetRefreshHandler createWidgetRefreshHandler(SingletonComponentImpl component) {
    // Needs only the widget manager from provider 18.
    return new WidgetRefreshHandler((WidgetManager) component.provideWidgetManagerProvider.get());
  }

  public static WidgetUpdater createWidgetUpdater(SingletonComponentImpl component) {
    return new WidgetUpdater((Context) component.provideContextProvider.get());
  }

  public static DependencyProvider getComposeViewModelProvider(SingletonComponentImpl component) {
    return component.provideComposeViewModelProvider;
  }

  public static DependencyProvider getBackupRepositoryProvider(SingletonComponentImpl component) {
    return component.provideBackupRepositoryProvider;
  }

  public static DependencyProvider getBlockingRepositoryProvider(SingletonComponentImpl component) {
    return component.provideBlockingRepositoryProvider;
  }

  public static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
    return component.applicationContextModule;
  }

  public static DependencyProvider getBlockViewModelProvider(SingletonComponentImpl component) {
    return component.provideBlockViewModelProvider;
  }

  public static DependencyProvider getPreferencesProvider(SingletonComponentImpl component) {
    return component.preferencesProvider;
  }

  public static PermissionState createPermissionState(SingletonComponentImpl component) {
    // Built from the Context alone, new on each call.
    return new PermissionState((Context) component.provideContextProvider.get());
  }

  public final AppPreferences createAppPreferences() {
    // Nothing is cached. Each call builds a new AppPreferences over the Context, and most
    // factories and injections here call it, so each consumer holds its own instance.
    return new AppPreferences((Context) provideContextProvider.get());
  }

  public final DateFormatter createDateFormatter() {
    // The DateFormatter gets its own AppPreferences through createAppPreferences, not a shared
    // one.
    return new DateFormatter((Context) provideContextProvider.get(), createAppPreferences());
  }

  public final MessageActionHelper createMessageActionHelper() {
    // Builds a new helper per call from the Context, both message repositories and the
    // notification component. Its result is what injectDeleteMessagesReceiver stores.
    return new MessageActionHelper((Context) provideContextProvider.get(), (MessageRepo) provideSmsRepositoryProvider.get(), (MessageRepository) provideMessagesRepositoryProvider.get(), (NotificationComponent) provideNotificationsManagerProvider.get());
  }

  /**
   * Injection writes into a receiver constructed elsewhere. ActionCallReceiver and
   * MarkReadReceiver receive the same three dependencies: provider 0 as markRead, provider 5 as
   * notificationManager, and a fresh AppPreferences.
   */
  public final void injectActionCallReceiver(ActionCallReceiver instance) {
    // The cast requires provider 0 to yield a ConversationIdProcessor; anything else throws
    // ClassCastException when this method runs.
    instance.markRead = (ConversationIdProcessor) provideMarkReadMessageProvider.get();
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
    instance.appPreferences = createAppPreferences();
  }

  public final void injectCopyOtpReceiver(CopyOtpReceiver instance) {
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
  }

  public final void injectCustomViewReceiver(CustomViewReceiver instance) {
    // The custom view receiver gets the message repository from provider 2, a fresh
    // AppPreferences, and a DateFormatter stored under adSettings.
    instance.conversationRepository = (MessageRepo) provideSmsRepositoryProvider.get();
    instance.appPrefs = createAppPreferences();
    instance.adSettings = createDateFormatter();
  }

  /** The widget looks up tapped threads in the app database. */
  public final void injectWidgetProvider(sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider instance) {
    instance.setDatabase((sms.app.messages.app.message.box.message.data_module.database.SmsDatabase) getSmsDatabaseProvider(this).get());
  }

  public final void injectMarkReadReceiver(MarkReadReceiver instance) {
    instance.markRead = (ConversationIdProcessor) provideMarkReadMessageProvider.get();
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
    instance.appPreferences = createAppPreferences();
  }

  public final void injectDeleteMessagesReceiver(DeleteMessagesReceiver instance) {
    // A new MessageActionHelper is built for each injection.
    instance.deleteMessages = createMessageActionHelper();
    // The notifications manager is resolved but not assigned to the receiver.
    NotificationComponent notificationComponent = (NotificationComponent) provideNotificationsManagerProvider.get();
  }

  public final void injectMessagesApplication(MessagesApplication application) {
    application.appPreferences = createAppPreferences();
    // AdsPolicyChecker is constructed directly with new, not through a provider, so each call
    // creates one.
    application.adsPolicyChecker = new AdsPolicyChecker((Context) provideContextProvider.get());
  }

  public final void injectMmsReceivedReceiver(MmsReceivedReceiver instance) {
    // The ConversationSyncHandler is assembled here from the Context, the sync listener from
    // provider 9, and a new ConversationSyncer. It also takes the notification component from
    // provider 5, the MessageChangeListener from provider 17 and the active conversation manager
    // from provider 7.
    instance.receiveMms = new ConversationSyncHandler((Context) provideContextProvider.get(), (MessageSyncListener) provideSyncRepositoryProvider.get(), createConversationSyncer(), (NotificationComponent) provideNotificationsManagerProvider.get(), (MessageChangeListener) provideUpdateBadgeProvider.get(), (ActiveConversationManager) provideActiveConversationManagerProvider.get());
    instance.context = (Context) provideContextProvider.get();
  }

  public final void injectQuickReplyCallReceiver(QuickReplyCallReceiver instance) {
    instance.callStateRepository = (MessageRepo) provideSmsRepositoryProvider.get();
    // sendMessage receives a new MessageSender from createLoadingDialog. RemoteMessagingReceiver
    // and SendDelaySmsReceiver get theirs the same way.
    instance.sendMessage = createLoadingDialog();
  }

  public final void injectRemoteMessagingReceiver(RemoteMessagingReceiver instance) {
    instance.conversationRepo = (MessageRepo) provideSmsRepositoryProvider.get();
    instance.sendMessage = createLoadingDialog();
    instance.markRead = (ConversationIdProcessor) provideMarkReadMessageProvider.get();
    createMessageActionHelper();
    // Provider 21 is cast to SubscriptionHelper, matching its use in MediaCache, MmsSendReceiver,
    // SmsSentReceiver and MessageSender.
    instance.subscriptionManager = (SubscriptionHelper) provideSubscriptionManagerDetailsProvider.get();
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
  }

  public final void injectSendDelaySmsReceiver(SendDelaySmsReceiver instance) {
    instance.sendMessage = createLoadingDialog();
    instance.messagesRepository = (MessageRepository) provideMessagesRepositoryProvider.get();
  }

  public final void injectSmsDeliveredReceiver(SmsDeliveredReceiver instance) {
    // Providers 23 and 24 must yield ConversationActions and MessageActionDeps respectively, the
    // types createConversationActions and createMessageActionDeps build. A mismatch throws
    // ClassCastException here.
    instance.markDelivered = (ConversationActions) provideMarkMessageDeliveredProvider.get();
    instance.markDeliveryFailed = (MessageActionDeps) provideMarkMessageDeliveryFailedProvider.get();
  }

  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call, holding this component.
    return new ActivityRetainedComponentBuilder(singletonCImpl);
  }

  public final ContactMatcher createContactMatcher() {
    // A new ContactMatcher over the Context is made on each call. SmsReceiver, ConversationSyncer,
    // MessageSender, NotificationHelper and SmsSyncRepository each receive their own.
    return new ContactMatcher((Context) provideContextProvider.get());
  }

  public final void injectSmsReceivedReceiver(SmsReceivedReceiver instance) {
    // A new SmsReceiver is built per injection. Provider 25 is cast to ConversationStateChecker,
    // providers 14 and 15 to the conversation and recipient mappers, and provider 17 to
    // MessageChangeListener.
    instance.smsRepository = new SmsReceiver((Context) provideContextProvider.get(), (MessageRepo) provideSmsRepositoryProvider.get(), (ConversationStateChecker) provideBlockingRepositoryProvider.get(), (ActiveConversationManager) provideActiveConversationManagerProvider.get(), (CursorToConversationMapper) provideCursorToConversationProvider.get(), (CursorToRecipientMapper) provideCursorToRecipientProvider.get(), (NotificationComponent) provideNotificationsManagerProvider.get(), createContactMatcher(), (MessageChangeListener) provideUpdateBadgeProvider.get());
  }

  public final ConversationSyncer createConversationSyncer() {
    // Takes the same mapper, badge and active conversation dependencies as SmsReceiver, plus the
    // sync listener from provider 9. Both injectMmsReceivedReceiver and injectMmsSendReceiver get
    // a fresh syncer from here.
    return new ConversationSyncer((Context) provideContextProvider.get(), (MessageRepo) provideSmsRepositoryProvider.get(), (MessageSyncListener) provideSyncRepositoryProvider.get(), (CursorToConversationMapper) provideCursorToConversationProvider.get(), (CursorToRecipientMapper) provideCursorToRecipientProvider.get(), createContactMatcher(), (ActiveConversationManager) provideActiveConversationManagerProvider.get(), (MessageChangeListener) provideUpdateBadgeProvider.get());
  }

  public final void injectMmsSendReceiver(MmsSendReceiver instance) {
    instance.appPreference = createAppPreferences();
    instance.mmsSender = createConversationSyncer();
    // Providers 19 and 20 are cast to MessageProcessor and MessageActionDeps2, the types
    // createMessageProcessor and createMessageActionDeps2 build. injectSmsSentReceiver reads the
    // same two ids.
    instance.markFailed = (MessageProcessor) provideMarkMessageFailedProvider.get();
    instance.markSent = (MessageActionDeps2) provideMarkMessageSentProvider.get();
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
    instance.subscriptionManagerCompat = (SubscriptionHelper) provideSubscriptionManagerDetailsProvider.get();
  }

  public final MessageSender createLoadingDialog() {
    // Returns a MessageSender whose constructor takes the Context, the message repository, the two
    // mappers from providers 14 and 15, a fresh ContactMatcher and the permission manager.
    MessageSender instance = new MessageSender((Context) provideContextProvider.get(), (MessageRepo) provideSmsRepositoryProvider.get(), (CursorToConversationMapper) provideCursorToConversationProvider.get(), (CursorToRecipientMapper) provideCursorToRecipientProvider.get(), createContactMatcher(), (PermissionManager) providePermissionsManagerProvider.get());
    // These three fields are set after construction, so they are unset while MessageSender's
    // constructor runs.
    instance.appPreference = createAppPreferences();
    instance.markFailed = (MessageProcessor) provideMarkMessageFailedProvider.get();
    instance.subscriptionManagerCompat = (SubscriptionHelper) provideSubscriptionManagerDetailsProvider.get();
    return instance;
  }

  public final SendScheduleMessage createSendScheduleMessage() {
    // Each call builds a new sender through createLoadingDialog, so each SendScheduleMessage gets
    // its own MessageSender.
    return new SendScheduleMessage((Context) provideContextProvider.get(), (ScheduledMessageRepo) provideScheduleMessagesRepositoryProvider.get(), createLoadingDialog());
  }

  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new service builder on each call, holding this component.
    return new ServiceComponentBuilder(singletonCImpl);
  }

  public final void injectSmsSentReceiver(SmsSentReceiver instance) {
    // Uses the same providers 19 and 20 as injectMmsSendReceiver, stored here as messageProcessor
    // and messageActionDeps.
    instance.messageProcessor = (MessageProcessor) provideMarkMessageFailedProvider.get();
    instance.messageActionDeps = (MessageActionDeps2) provideMarkMessageSentProvider.get();
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
    // The schedule repository is resolved but not assigned to the receiver.
    ScheduledMessageRepo scheduledMessageRepo = (ScheduledMessageRepo) provideScheduleMessagesRepositoryProvider.get();
    instance.subscriptionManager = (SubscriptionHelper) provideSubscriptionManagerDetailsProvider.get();
  }

  public final void injectNotifyFailedReceiver(NotifyFailedReceiver instance) {
    // Only the notification component from provider 5 is injected.
    instance.notificationManager = (NotificationComponent) provideNotificationsManagerProvider.get();
  }

  /**
   * The injector handed to activities; this component injects every activity of the graph.
   */
  public final ActivityInjector getDispatchingInjector() {
    return this;
  }

  /**
   * A fresh AppPreferences, as createAppPreferences builds it.
   */
  public final AppPreferences getPreferenceHelper() {
    return createAppPreferences();
  }

  /**
   * The shared app settings bound to id 26.
   */
  public final AppSettings getSettingsHelper() {
    return (AppSettings) preferencesProvider.get();
  }

  public final SmsSyncRepository getSyncRepository() {
    // Returns whatever provider 9 yields, unlike the static createSmsSyncRepository, which
    // constructs a new SmsSyncRepository on every call.
    return (SmsSyncRepository) provideSyncRepositoryProvider.get();
  }

  public final ScheduleMessageManager getMessageScheduler() {
    // Delegates to the static factory, so each call returns a new manager with its own
    // SendScheduleMessage and MessageSender.
    return createScheduleMessageManager(this);
  }

  /**
   * The swipe/category helper bound to id 40.
   */
  public static CategoryHelper swipeCallbackOf(SingletonComponentImpl component) {
    return (CategoryHelper) component.provideConversationSwipeCallbackProvider.get();
  }

  public static HomeDataSource createHomeDataSource(SingletonComponentImpl component) {
    // Built from the Context only, new on each call.
    return new HomeDataSource((Context) component.provideContextProvider.get());
  }

  /**
   * The theme settings the custom views (avatars, preference rows) receive.
   */
  public final AppSettings themeColors() {
    // Same body as getSettingsHelper, so both return the object provider 26 yields.
    return (AppSettings) preferencesProvider.get();
  }
}
