/*
 * Maps a fixed integer id to one object of the app's dependency graph, from the Android context,
 * preferences and the Room database up to repositories and screen view models. get() switches on
 * that id and either hands off to a factory method of SingletonComponentImpl or builds the object
 * inline from other providers obtained through the same component. Data flows through the
 * component: the database yields the DAO, the DAO feeds the repositories, and repositories and the
 * context feed the view models. get() keeps no cache, so each call re-runs the branch for its id
 * and builds a new object.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.backup.ProgressObserver;
import sms.app.messages.app.message.box.message.me.conversationstate.ConversationStateChecker;
import sms.app.messages.app.message.box.message.me.swipe.CategoryHelper;
import sms.app.messages.app.message.box.message.me.repository.ContactRepository;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoRepository;
import sms.app.messages.app.message.box.message.me.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.me.database.MigrationPhoneNumber1To2;
import sms.app.messages.app.message.box.message.me.dao.SecondMigration;
import sms.app.messages.app.message.box.message.me.database.MigrationConversation3To4;
import sms.app.messages.app.message.box.message.me.date.DateFormatHelper;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.inject.DependencyProvider;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.billing2.SubscriptionHelper;
import sms.app.messages.app.message.box.message.me.pipeline.CombinedSearchStep;
import sms.app.messages.app.message.box.message.me.pipeline.SearchPipeline;
import sms.app.messages.app.message.box.message.me.pipeline.SearchStep;
import sms.app.messages.app.message.box.message.me.pipeline.WrappedSearchStep;
import android.preference.PreferenceManager;
import sms.app.messages.app.message.box.message.me.prefs.PreferencesManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager;
import sms.app.messages.app.message.box.message.me.listing.SmsListLoader;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesRepository;
import sms.app.messages.app.message.box.message.me.autodelete.SettingsStorage;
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
     * Component through which every dependency is looked up, whether by a static create or get
     * helper or by an instance method such as createAppPreferences().
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Selects the branch in get(). Ids 0 through 49 have branches; any other value fails only when
     * get() is called.
     */
    private final int id;

    /**
     * Stores both values without checking them, so a bad id goes unnoticed until the first get().
     */
    public StringUtils(SingletonComponentImpl singletonCImpl, int id){
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
        case 0:
          return SingletonComponentImpl.createConversationIdProcessor(singletonCImpl);

        case 1: {
          // The application context module's context is checked here because a provider declared
          // non-null must not return null; failure surfaces as a NullPointerException with the
          // message below instead of a later, harder to trace error.
          Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return context;
        }

        case 2:
          // The DAO comes from the component's DAO provider rather than from the database
          // directly, so this branch does not touch the database builder itself.
          return new MessageRepo((QueryMarker) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 3: {
          // Fetches the built database, then asks it for its DAO; a null DAO is rejected under the
          // same non-null rule as the context.
          SmsDatabase database = (SmsDatabase) SingletonComponentImpl.getSmsDatabaseProvider(singletonCImpl).get();
          QueryMarker smsDao = database.smsDao();
          if (smsDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return smsDao;
        }

        case 4: {
          Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The database file is named "MessageAppDb"; renaming it would make Room open a new,
          // empty database and leave the old file unused.
          RoomDatabase.Builder<SmsDatabase> builder = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb");
          // When Room finds no migration path from the stored schema version to the current one,
          // this makes it drop and recreate all tables, so user data is lost instead of the app
          // crashing.
          builder.fallbackToDestructiveMigration();
          // Registered migrations are tried first: if they chain from the installed version to the
          // current one, Room runs them in order and keeps the data; only a gap in that chain
          // triggers the destructive fallback above.
          builder.addMigrations(MigrationPhoneNumber1To2.MIGRATION_1_2, SecondMigration.MIGRATION, MigrationConversation3To4.MIGRATION_3_4);
          // build() only configures the database; Room opens the file and runs migrations lazily
          // on first access.
          return (SmsDatabase) builder.build();
        }

        case 5:
          return SingletonComponentImpl.createNotificationHelper(singletonCImpl);

        case 6:
          return SingletonComponentImpl.createPermissionState(singletonCImpl);

        case 7:
          // Takes no dependencies, so each call yields a separate holder with its own state.
          return new ThreadIdHolder();

        case 8: {
          // Both inputs come from providers; note the constructor takes the context first and the
          // DAO second.
          QueryMarker smsDao = (QueryMarker) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get();
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          return new MessageRepository(context, smsDao);
        }

        case 9:
          return SingletonComponentImpl.createSmsSyncRepository(singletonCImpl);

        case 10: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          // Returns the ContentResolver of whatever context the context provider supplies.
          return context.getContentResolver();
        }

        case 11:
          return SingletonComponentImpl.createCursorSource(singletonCImpl);

        case 12:
          return SingletonComponentImpl.createCursorMapper(singletonCImpl);

        case 13:
          return SingletonComponentImpl.createCursorQuery(singletonCImpl);

        case 14:
          return SingletonComponentImpl.createContactQuery(singletonCImpl);

        case 15:
          return SingletonComponentImpl.createConversationQuery(singletonCImpl);

        case 16:
          return SingletonComponentImpl.createMessageQuery(singletonCImpl);

        case 17:
          return SingletonComponentImpl.createWidgetRefreshHandler(singletonCImpl);

        case 18:
          return SingletonComponentImpl.createWidgetUpdater(singletonCImpl);

        case 19:
          return SingletonComponentImpl.createMessageProcessor(singletonCImpl);

        case 20:
          return SingletonComponentImpl.createMessageActionDeps2(singletonCImpl);

        case 21: {
          // Same non-null context check as the other branches that read the application context
          // module directly.
          Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          PermissionManager permissionManager = (PermissionManager) SingletonComponentImpl.getPermissionsManagerProvider(singletonCImpl).get();
          return new SubscriptionHelper(context);
        }

        case 22:
          return new ScheduledMessageRepo((QueryMarker) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 23:
          return SingletonComponentImpl.createConversationActions(singletonCImpl);

        case 24:
          return SingletonComponentImpl.createMessageActionDeps(singletonCImpl);

        case 25:
          return new ConversationStateChecker((QueryMarker) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 26:
          // The casts here and in the next two branches show a chain: default SharedPreferences
          // are wrapped in a PreferencesManager, which AppSettings wraps in turn.
          return new AppSettings((PreferencesManager) SingletonComponentImpl.getRxPreferencesProvider(singletonCImpl).get());

        case 27:
          return new PreferencesManager((SharedPreferences) SingletonComponentImpl.getSharedPreferencesProvider(singletonCImpl).get());

        case 28: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          // Reads the default preferences file of the app's package through
          // android.preference.PreferenceManager.
          return PreferenceManager.getDefaultSharedPreferences(context);
        }

        case 29: {
          MessageRepo conversationRepository = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(singletonCImpl).get();
          // The backup dependency is typed as ProgressObserver; the view model gets it together
          // with the conversation repository.
          ProgressObserver backupRepository = (ProgressObserver) SingletonComponentImpl.getBackupRepositoryProvider(singletonCImpl).get();
          return new BackupMessagesViewModel(conversationRepository, backupRepository);
        }

        case 30:
          return SingletonComponentImpl.createBackupManager(singletonCImpl);

        case 31:
          return new BlockViewModel((ConversationStateChecker) SingletonComponentImpl.getBlockingRepositoryProvider(singletonCImpl).get());

        case 32: {
          MessageRepo conversationRepository = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(singletonCImpl).get();
          MessageRepository messagesRepository = (MessageRepository) SingletonComponentImpl.getMessagesRepositoryProvider(singletonCImpl).get();
          // The schedule manager comes from a factory call rather than a provider, and that call
          // runs once per get().
          ScheduleMessageManager scheduleMessageManager = SingletonComponentImpl.createScheduleMessageManager(singletonCImpl);
          return new HomeViewModel(conversationRepository, messagesRepository, scheduleMessageManager);
        }

        case 33:
          return SingletonComponentImpl.createAlarmSchedulerImpl(singletonCImpl);

        case 34: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          MessageRepository smsRepository = (MessageRepository) SingletonComponentImpl.getMessagesRepositoryProvider(singletonCImpl).get();
          MessageRepo conversationRepository = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(singletonCImpl).get();
          // An instance method on the component supplies this value, typed as MessageSender
          // despite the variable's name.
          MessageSender loadingDialog = singletonCImpl.createLoadingDialog();
          // Like the home branch, the compose view model takes a schedule manager from a direct
          // factory call rather than from a provider.
          ScheduleMessageManager scheduleMessageManager = SingletonComponentImpl.createScheduleMessageManager(singletonCImpl);
          return new ComposeMessageViewModel(context, smsRepository, conversationRepository, loadingDialog, scheduleMessageManager);
        }

        case 35:
          return SingletonComponentImpl.createMediaCache(singletonCImpl);

        case 36: {
          Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).provideContext();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // A new DateFormatter comes from the component on each call and is paired with the
          // checked application context.
          DateFormatter dateFormatter = singletonCImpl.createDateFormatter();
          return new DateFormatHelper(context, dateFormatter);
        }

        case 37: {
          // The contact repository is created through a factory call for each view model rather
          // than fetched from a provider.
          ContactRepository contactRepository = SingletonComponentImpl.createContactRepository(singletonCImpl);
          return new ContactViewModel(contactRepository);
        }

        case 38: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          // The repository comes from a get helper on the component, while the context comes from
          // the context provider.
          ConversationInfoRepository conversationInfoRepository = SingletonComponentImpl.getConversationInfoRepository(singletonCImpl);
          return new ConversationInfoViewModel(context, conversationInfoRepository);
        }

        case 39: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          MessageRepo conversationRepository = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(singletonCImpl).get();
          return new GalleryViewModel(context, conversationRepository);
        }

        case 40: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          // AppPreferences are created through the component, together with the provided context.
          AppPreferences appPreferences = singletonCImpl.createAppPreferences();
          return new CategoryHelper(context, appPreferences);
        }

        case 41:
          return SingletonComponentImpl.createHomeDataSource(singletonCImpl);

        case 42: {
          // Scheduled messages and conversations come from two separate repository providers.
          ScheduledMessageRepo scheduleMessageRepository = (ScheduledMessageRepo) SingletonComponentImpl.getScheduleMessagesRepositoryProvider(singletonCImpl).get();
          MessageRepo conversationRepository = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(singletonCImpl).get();
          return new ScheduleMessagesViewModel(scheduleMessageRepository, conversationRepository);
        }

        case 43: {
          SmsListLoader searchRepository = (SmsListLoader) SingletonComponentImpl.getSearchRepositoryProvider(singletonCImpl).get();
          // Builds the search pipeline inline: a CombinedSearchStep joins two SearchSteps, the
          // first wrapped in a WrappedSearchStep. Each step gets its own matcher from a separate
          // createContactMatcher() call, so the two steps share no matcher instance.
          SearchPipeline pipeline = new SearchPipeline(new CombinedSearchStep(new WrappedSearchStep(new SearchStep(singletonCImpl.createContactMatcher())), new SearchStep(singletonCImpl.createContactMatcher())));
          return new SearchViewModel(searchRepository, pipeline);
        }

        case 44:
          // Search loading sits directly on the DAO; the search view model above obtains this type
          // by cast from the search repository provider.
          return new SmsListLoader((QueryMarker) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 45: {
          Context context = (Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get();
          MessageRepo conversationRepo = (MessageRepo) SingletonComponentImpl.getSmsRepositoryProvider(singletonCImpl).get();
          MessageRepository messageRepo = (MessageRepository) SingletonComponentImpl.getMessagesRepositoryProvider(singletonCImpl).get();
          AppPreferences appPreferences = singletonCImpl.createAppPreferences();
          // Settings storage gets both repositories plus AppPreferences, so it can read and change
          // conversation and message data alongside stored settings.
          return new SettingsStorage(context, conversationRepo, messageRepo, appPreferences);
        }

        case 46:
          // The settings view model depends only on the message repository.
          return new SettingViewModel((MessageRepository) SingletonComponentImpl.getMessagesRepositoryProvider(singletonCImpl).get());

        case 47:
          // The starred view model reads its repository from a provider, while the next branch
          // builds that repository on top of the DAO.
          return new StarredMessagesViewModel((StarredMessagesRepository) SingletonComponentImpl.getStarredMessagesRepositoryProvider(singletonCImpl).get());

        case 48:
          return new StarredMessagesRepository((QueryMarker) SingletonComponentImpl.getSmsDaoProvider(singletonCImpl).get());

        case 49:
          // Here AppPreferences is constructed directly from the provided context, unlike the two
          // earlier branches that use createAppPreferences().
          return new TextStyler(new sms.app.messages.app.message.box.message.me.prefs.AppPreferences((Context) SingletonComponentImpl.getContextProvider(singletonCImpl).get()));

        default:
          // Any id without a branch ends here; for example an instance made with id 50 throws
          // AssertionError with 50 as its detail message.
          throw new AssertionError(id);
        }
    }
}
