package sms.app.messages.app.message.box.message.me.di;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.alarm.AlarmScheduler;
import sms.app.messages.app.message.box.message.me.backup.BackupRepository;
import sms.app.messages.app.message.box.message.me.block.BlockRepository;
import sms.app.messages.app.message.box.message.me.color.ColorHelper;
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository;
import sms.app.messages.app.message.box.message.me.conversation.ConversationRepository;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoRepository;
import sms.app.messages.app.message.box.message.me.cursor.ContactCursorStore;
import sms.app.messages.app.message.box.message.me.dao.FirstMigration;
import sms.app.messages.app.message.box.message.me.dao.SecondMigration;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.dao.ThirdMigration;
import sms.app.messages.app.message.box.message.me.date.DateFormatHelper;
import sms.app.messages.app.message.box.message.me.snippetsync.LoadingDialog;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.inject.DependencyProvider;
import sms.app.messages.app.message.box.message.me.messages.MessagesRepository;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.permissionhelper.PermissionHelper;
import sms.app.messages.app.message.box.message.me.pipeline.CombinedSearchStep;
import sms.app.messages.app.message.box.message.me.pipeline.SearchPipeline;
import sms.app.messages.app.message.box.message.me.pipeline.SearchStep;
import sms.app.messages.app.message.box.message.me.pipeline.WrappedSearchStep;
import sms.app.messages.app.message.box.message.me.preferencecompat.PreferenceManager;
import sms.app.messages.app.message.box.message.me.preferences.AppPreferences;
import sms.app.messages.app.message.box.message.me.prefs.PreferencesManager;
import sms.app.messages.app.message.box.message.me.roomdb.DatabaseBuilder;
import sms.app.messages.app.message.box.message.me.roomdb.Room;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageRepository;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager;
import sms.app.messages.app.message.box.message.me.searchdata.SearchRepository;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesRepository;
import sms.app.messages.app.message.box.message.me.storage.SettingsStorage;
import sms.app.messages.app.message.box.message.me.text.TextStyler;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

// Builds the dependency bound to the given id for the singleton component.
public final class StringUtils implements DependencyProvider {
    /**
     * Shared by every provider this class backs; every dependency in the switch is pulled through
     * this component's getters and providers, never built from scratch here except where a
     * constructor is called inline.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Selects which binding get() builds; only 0 through 49 are handled, any other value throws
     * AssertionError on the first get() call, not at construction.
     */
    private final int id;

    public StringUtils(SingletonComponentImpl singletonCImpl, int id){
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    /**
     * Each call runs the selected case afresh, so cases that call a constructor return a new
     * object per call unless the provider wrapping this one caches it.
     */
    @Override
    public final Object get() {
        switch (id) {
        case 0:
          return SingletonComponentImpl.getConversationIdProcessor(singletonCImpl);

        case 1: {
          // The module's context is checked for null here because the binding is declared
          // non-nullable; a null fails fast at injection time instead of later inside a consumer.
          Context context = SingletonComponentImpl.getAppModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return context;
        }

        case 2:
          return new ConversationRepository((SmsDao) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 3: {
          // The DAO comes from the database instance, so building it forces the database provider
          // (case 4) to run first if it has not already.
          SmsDatabase database = (SmsDatabase) SingletonComponentImpl.getDatabaseProvider(singletonCImpl).get();
          SmsDao smsDao = database.smsDao();
          // smsDao() is declared non-null, so a null result is turned into an immediate
          // NullPointerException with the standard provider message.
          if (smsDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return smsDao;
        }

        case 4: {
          Context context = SingletonComponentImpl.getAppModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The file name "MessageAppDb" identifies the on-disk database; changing it opens a
          // different, empty database and leaves the old file behind.
          DatabaseBuilder builder = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb");
          // With destructive fallback, any schema version jump not covered by the migrations below
          // drops and recreates the tables, losing stored messages instead of crashing.
          builder.fallbackToDestructiveMigration();
          // Migrations are tried before the destructive fallback; a new schema version needs its
          // own migration added here or the upgrade wipes the data.
          builder.addMigrations(FirstMigration.MIGRATION, SecondMigration.MIGRATION, ThirdMigration.MIGRATION);
          // build() is only configured here; the database file is opened on first access, not at
          // this point.
          return (SmsDatabase) builder.build();
        }

        case 5:
          return SingletonComponentImpl.getNotificationHelper(singletonCImpl);

        case 6:
          return SingletonComponentImpl.getPermissionState(singletonCImpl);

        case 7:
          return new ContactCursorStore();

        case 8: {
          SmsDao smsDao = (SmsDao) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get();
          // Unlike cases 1, 4, 21 and 36, the context here goes through the context provider (case
          // 1), which already carries the null check.
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          return new MessagesRepository(context, smsDao);
        }

        case 9:
          return SingletonComponentImpl.getSmsSyncRepository(singletonCImpl);

        case 10: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          // The resolver is taken from whatever context the provider returns, so its lifetime
          // follows that context.
          return context.getContentResolver();
        }

        case 11:
          return SingletonComponentImpl.getCursorSource(singletonCImpl);

        case 12:
          return SingletonComponentImpl.getCursorMapper(singletonCImpl);

        case 13:
          return SingletonComponentImpl.getCursorQuery(singletonCImpl);

        case 14:
          return SingletonComponentImpl.getContactQuery(singletonCImpl);

        case 15:
          return SingletonComponentImpl.getConversationQuery(singletonCImpl);

        case 16:
          return SingletonComponentImpl.getContactDao(singletonCImpl);

        case 17:
          return SingletonComponentImpl.getWidgetRefreshHandler(singletonCImpl);

        case 18:
          return SingletonComponentImpl.getWidgetUpdater(singletonCImpl);

        case 19:
          return SingletonComponentImpl.getMessageProcessor(singletonCImpl);

        case 20:
          return SingletonComponentImpl.getMessageActionDeps2(singletonCImpl);

        case 21: {
          Context context = SingletonComponentImpl.getAppModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Permission state is resolved through its own provider, so PermissionHelper shares
          // whatever instance that provider hands out.
          PermissionManager permissionManager = (PermissionManager) SingletonComponentImpl.getPermissionManagerProvider(singletonCImpl).get();
          return new PermissionHelper(context, permissionManager);
        }

        case 22:
          return new ScheduleMessageRepository((SmsDao) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 23:
          return SingletonComponentImpl.getConversationActions(singletonCImpl);

        case 24:
          return SingletonComponentImpl.getMessageActionDeps(singletonCImpl);

        case 25:
          return new BlockRepository((SmsDao) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 26:
          // AppSettings reads through PreferencesManager (case 27), which itself wraps the default
          // SharedPreferences from case 28; the chain must stay in that order of providers.
          return new AppSettings((PreferencesManager) SingletonComponentImpl.getAppPrefsProvider(singletonCImpl).get());

        case 27:
          return new PreferencesManager((SharedPreferences) SingletonComponentImpl.getSharedPreferencesProvider(singletonCImpl).get());

        case 28: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          // Uses the default preferences file for the context, so every consumer of this binding
          // reads and writes the same file.
          return PreferenceManager.getDefaultSharedPreferences(context);
        }

        case 29: {
          ConversationRepository conversationRepository = (ConversationRepository) SingletonComponentImpl.getConversationRepoProvider(singletonCImpl).get();
          BackupRepository backupRepository = (BackupRepository) SingletonComponentImpl.getBackupRepoProvider(singletonCImpl).get();
          return new BackupMessagesViewModel(conversationRepository, backupRepository);
        }

        case 30:
          return SingletonComponentImpl.getBackupManager(singletonCImpl);

        case 31:
          return new BlockViewModel((BlockRepository) SingletonComponentImpl.getBlockRepoProvider(singletonCImpl).get());

        case 32: {
          ConversationRepository conversationRepository = (ConversationRepository) SingletonComponentImpl.getConversationRepoProvider(singletonCImpl).get();
          MessagesRepository messagesRepository = (MessagesRepository) SingletonComponentImpl.getMessagesRepoProvider(singletonCImpl).get();
          // The schedule manager is built by a direct getter, not a provider, so each
          // HomeViewModel gets whatever that getter returns at the time of this call.
          ScheduleMessageManager scheduleMessageManager = SingletonComponentImpl.getScheduleMessageManager(singletonCImpl);
          return new HomeViewModel(conversationRepository, messagesRepository, scheduleMessageManager);
        }

        case 33:
          return SingletonComponentImpl.getAlarmSchedulerImpl(singletonCImpl);

        case 34: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          MessagesRepository smsRepository = (MessagesRepository) SingletonComponentImpl.getMessagesRepoProvider(singletonCImpl).get();
          ConversationRepository conversationRepository = (ConversationRepository) SingletonComponentImpl.getConversationRepoProvider(singletonCImpl).get();
          // LoadingDialog and the schedule manager come from direct getters, so they are created
          // when this view model is built rather than shared through a provider.
          LoadingDialog loadingDialog = singletonCImpl.getLoadingDialog();
          ScheduleMessageManager scheduleMessageManager = SingletonComponentImpl.getScheduleMessageManager(singletonCImpl);
          return new ComposeMessageViewModel(context, smsRepository, conversationRepository, loadingDialog, scheduleMessageManager);
        }

        case 35:
          return SingletonComponentImpl.getMediaCache(singletonCImpl);

        case 36: {
          Context context = SingletonComponentImpl.getAppModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The formatter is taken from the component getter each time, so a new DateFormatHelper
          // receives whatever instance that getter returns.
          DateFormatter dateFormatter = singletonCImpl.getDateFormatter();
          return new DateFormatHelper(context, dateFormatter);
        }

        case 37: {
          ContactRepository contactRepository = SingletonComponentImpl.getContactRepository(singletonCImpl);
          return new ContactViewModel(contactRepository);
        }

        case 38: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          ConversationInfoRepository conversationInfoRepository = SingletonComponentImpl.getConversationInfoRepository(singletonCImpl);
          return new ConversationInfoViewModel(context, conversationInfoRepository);
        }

        case 39: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          ConversationRepository conversationRepository = (ConversationRepository) SingletonComponentImpl.getConversationRepoProvider(singletonCImpl).get();
          return new GalleryViewModel(context, conversationRepository);
        }

        case 40: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          AppPreferences appPreferences = singletonCImpl.getAppPreferences();
          return new ColorHelper(context, appPreferences);
        }

        case 41:
          return SingletonComponentImpl.getBackupHelper(singletonCImpl);

        case 42: {
          ScheduleMessageRepository scheduleMessageRepository = (ScheduleMessageRepository) SingletonComponentImpl.getScheduledRepoProvider(singletonCImpl).get();
          ConversationRepository conversationRepository = (ConversationRepository) SingletonComponentImpl.getConversationRepoProvider(singletonCImpl).get();
          return new ScheduleMessagesViewModel(scheduleMessageRepository, conversationRepository);
        }

        case 43: {
          SearchRepository searchRepository = (SearchRepository) SingletonComponentImpl.getSearchRepoProvider(singletonCImpl).get();
          // Two separate SearchStep objects are made, each with its own data source from
          // getSearchDataSource(); the first is wrapped before both are combined, so the order of
          // the arguments sets which step is wrapped.
          SearchPipeline pipeline = new SearchPipeline(new CombinedSearchStep(new WrappedSearchStep(new SearchStep(singletonCImpl.getSearchDataSource())), new SearchStep(singletonCImpl.getSearchDataSource())));
          return new SearchViewModel(searchRepository, pipeline);
        }

        case 44:
          return new SearchRepository((SmsDao) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 45: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          ConversationRepository conversationRepo = (ConversationRepository) SingletonComponentImpl.getConversationRepoProvider(singletonCImpl).get();
          MessagesRepository messageRepo = (MessagesRepository) SingletonComponentImpl.getMessagesRepoProvider(singletonCImpl).get();
          // Settings storage reads app preferences directly from the component rather than through
          // a provider, while the repositories are shared through their providers.
          AppPreferences appPreferences = singletonCImpl.getAppPreferences();
          return new SettingsStorage(context, conversationRepo, messageRepo, appPreferences);
        }

        case 46:
          return new SettingViewModel((MessagesRepository) SingletonComponentImpl.getMessagesRepoProvider(singletonCImpl).get());

        case 47:
          return new StarredMessagesViewModel((StarredMessagesRepository) SingletonComponentImpl.getStarredRepoProvider(singletonCImpl).get());

        case 48:
          return new StarredMessagesRepository((SmsDao) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 49:
          // TextStyler gets the preferences object when it is constructed, so it sees whatever
          // instance the getter returns at that moment.
          return new TextStyler(singletonCImpl.getAppPreferences());

        default:
          // Reaching here means an id outside 0..49 was passed to the constructor; the id is
          // included in the error to locate the bad binding.
          throw new AssertionError(id);
        }
    }
}
