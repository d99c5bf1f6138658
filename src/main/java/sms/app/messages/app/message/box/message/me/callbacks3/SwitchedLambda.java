/*
 * Packs many unrelated one-argument callbacks into one Function1 class. `kind` selects the branch
 * that `invoke` runs, `firstArg` and `secondArg` hold the values captured when the callback was
 * built, and `value` is the argument supplied when it fires. Each branch casts the captured values
 * and the argument to the types it expects, so an instance works only when built with the kind
 * that matches the objects it was given. Most branches either delegate to a static handler on the
 * owning class or do a short step and return Unit.INSTANCE. The backup-encryption and
 * restore-notification branches hold the most logic.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.OooOOOO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder;
import sms.app.messages.app.message.box.message.me.notification.NotificationManagerWrapper;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.helpers.CollectionsHelper;
import sms.app.messages.app.message.box.message.me.security.DispatcherProvider;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeChecks;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.execution.TaskRunner;
import sms.app.messages.app.message.box.message.me.queue.TaskQueue;
import sms.app.messages.app.message.box.message.me.queue.QueuedTask;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.billing2.AppTasks;
import sms.app.messages.app.message.box.message.me.incoming.ConversationQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationSyncHandler;
import sms.app.messages.app.message.box.message.me.incoming.SmsReceiver;
import sms.app.messages.app.message.box.message.me.incoming.SmsSource;
import sms.app.messages.app.message.box.message.me.backup.MaxCountProgress;
import sms.app.messages.app.message.box.message.me.backup.ProgressState;
import sms.app.messages.app.message.box.message.me.backup.IdleState;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.sync.RecipientAssigner;
import sms.app.messages.app.message.box.message.me.binding.ComposeBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.binding.SettingsDetailBinding;
import sms.app.messages.app.message.box.message.me.binding.MediumAdBinding;
import sms.app.messages.app.message.box.message.me.binding.PreferencesBinding;
import sms.app.messages.app.message.box.message.me.binding.MessageDetailBinding;
import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.compose.tasks.ClassifyMessageCoroutine;
import sms.app.messages.app.message.box.message.me.attachments.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.search.UpdateSearchResultsContinuation;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.menu.MenuItem;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.actions.FeedbackEvent;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import sms.app.messages.app.message.box.message.me.adviews.AdContainerCallback;
import sms.app.messages.app.message.box.message.me.conversationinfo2.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SwitchedLambda implements Function1 {

    /**
     * `invoke` reads this on every call. Values without their own case, such as 27 and 28, take
     * the default branch.
     */
    public final int kind;

    /**
     * First captured value, whose type depends on kind: for example, a String path for kind 0 or a
     * BackupManager for kind 12.
     */
    public final Object firstArg;

    /**
     * Second captured value, cast per branch like `firstArg`. It is null when the kind-only
     * constructor is used.
     */
    public final Object secondArg;

    /**
     * Nothing is checked here. A kind paired with objects of the wrong type fails only later, with
     * a ClassCastException when `invoke` casts them.
     */
    public SwitchedLambda(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /** For kinds that take no captured values (29: the bubble deep link's launch intent). */
    public SwitchedLambda(int kind) {
        this(kind, null, null);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String path = (String) this.firstArg;
                PreviewAdapter adapter = (PreviewAdapter) this.secondArg;
                View it = (View) value;
                RuntimeChecks.checkNotNullParameter(path, "$path");
                RuntimeChecks.checkNotNullParameter(adapter, "this$0");
                RuntimeChecks.checkNotNullParameter(it, "it");
                // The adapter's click listener runs only when the captured path has length 0. For
                // any non-empty path the click is consumed and nothing else happens.
                if (path.length() == 0) {
                    adapter.getOnClickListener().invoke();
                }
                return Unit.INSTANCE;
            case 1:
                TaskRunner taskRunner = (TaskRunner) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                Throwable error = (Throwable) value;
                // The Throwable is not inspected. The captured runner and runnable go to the
                // runner's static failure handler, whose result is returned.
                return TaskRunner.handleFailure(taskRunner, runnable);
            case 2:
                TaskQueue taskQueue = (TaskQueue) this.firstArg;
                QueuedTask queuedTask = (QueuedTask) this.secondArg;
                Throwable failure = (Throwable) value;
                // On failure the task is removed from the queue by its key, whatever the error
                // was.
                taskQueue.remove(queuedTask.key);
                return Unit.INSTANCE;
            case 3:
                MessageBaseActivity.handleLanguageResult((LanguageIdentifier) this.firstArg, (MessageBaseActivity) this.secondArg, (Boolean) value);
                return Unit.INSTANCE;
            case 4:
                return ConversationSyncHandler.handleSyncedMessage((ConversationSyncHandler) this.firstArg, (SmsSource) this.secondArg, (Message) value);
            case 5:
                // Reads a Recipient from the captured cursor through the receiver's
                // cursor-to-recipient mapper. The argument `value` is not used.
                return (Recipient) ((ConversationQuery) SmsReceiver.getCursorToRecipient((SmsReceiver) this.firstArg)).readRecipient((Cursor) this.secondArg);
            case 6:
                SmsSyncRepository syncRepository = (SmsSyncRepository) this.firstArg;
                Function0 processCompleteClick = (Function0) this.secondArg;
                List recipientsList = (List) value;
                RuntimeChecks.checkNotNullParameter(syncRepository, "this$0");
                RuntimeChecks.checkNotNullParameter(processCompleteClick, "$processCompleteClick");
                RuntimeChecks.checkNotNullParameter(recipientsList, "recipientsList");
                // Recipient assignment runs as a coroutine on the background scope. This callback
                // therefore returns at once, and `processCompleteClick` is handed to that
                // coroutine instead of being called here.
                CoroutineLauncher.launch(AppTasks.backgroundScope(), null, new RecipientAssigner(syncRepository, processCompleteClick, recipientsList, null), 3);
                return Unit.INSTANCE;
            case 7:
                SmsSyncRepository smsSyncRepository = (SmsSyncRepository) this.firstArg;
                Cursor cursor = (Cursor) this.secondArg;
                Cursor resultCursor = (Cursor) value;
                // The cursor delivered as `value` is ignored. The deferred action is built from
                // the captured repository and the captured cursor.
                AppTasks.execute(true, new DeferredAction(5, smsSyncRepository, cursor));
                return Unit.INSTANCE;
            case 8:
                Function1 $messageInsertSuccess = (Function1) this.firstArg;
                Message $message = (Message) this.secondArg;
                Conversation conversation = (Conversation) value;
                RuntimeChecks.checkNotNullParameter($messageInsertSuccess, "$messageInsertSuccess");
                RuntimeChecks.checkNotNullParameter($message, "$message");
                RuntimeChecks.checkNotNullParameter(conversation, "it");
                // The caller's success callback gets the original message first. Only after that
                // is the conversation updated and AppTasks.refresh run.
                $messageInsertSuccess.invoke($message);
                AppTasks.updateConversation(conversation);
                AppTasks.refresh();
                return Unit.INSTANCE;
            case 9:
                return MessageSender.onCursorLoaded((MessageSender) this.firstArg, (Cursor) this.secondArg, (Cursor) value);
            case 10:
                // Same pattern as kind 5, but it uses the syncer's recipient mapper on the
                // captured cursor.
                return (Recipient) ((ConversationQuery) ConversationSyncer.getRecipientMapper((ConversationSyncer) this.firstArg)).readRecipient((Cursor) this.secondArg);
            case 11:
                DeepLinkRedirectActivity redirectActivity = (DeepLinkRedirectActivity) this.firstArg;
                Function1 $tokenSuccessFull = (Function1) this.secondArg;
                String token = (String) value;
                RuntimeChecks.checkNotNullParameter(redirectActivity, "this$0");
                RuntimeChecks.checkNotNullParameter($tokenSuccessFull, "$tokenSuccessFull");
                RuntimeChecks.checkNotNullParameter(token, "it");
                // The token is saved under "feedback_token" before the success callback runs, so
                // code reacting to the callback can already read it from preferences.
                redirectActivity.getAppPreferences().putString("feedback_token", token);
                $tokenSuccessFull.invoke(token);
                return Unit.INSTANCE;
            case 12:
                // Encrypts the given file into the app's private backup folder and announces it on success.
                BackupManager backupManager = (BackupManager) this.firstArg;
                CategoryItem $keyInfo = (CategoryItem) this.secondArg;
                File inputFile = (File) value;
                // Output goes into the UserEncBackups folder under the app's files directory. The
                // file name is built from "encrypt-", the device's Android ID and ".enc", and
                // writing with FileOutputStream replaces any earlier file of that name.
                String filesPath = BackupManager.getContext(backupManager).getFilesDir().getPath();
                String folderPath = OooOOOO.OooOOoo(filesPath, "/UserEncBackups");
                File file = new File(folderPath, OooOOOO.OooOo00("encrypt-", BackupManager.getAndroidId(backupManager), ".enc"));
                File sourceFile = null;
                // Passphrase and salt are decoded from the captured pair. If either result is
                // null, the null checks stop the branch before any file is read.
                String passphrase = DispatcherProvider.decode((String) $keyInfo.getFirst());
                String salt = DispatcherProvider.decode((String) $keyInfo.getSecond());
                RuntimeChecks.checkNotNull(passphrase);
                RuntimeChecks.checkNotNull(salt);
                RuntimeChecks.checkNotNullParameter(inputFile, "inputFile");
                try {
                    // The whole input file is held in memory, in one array sized from
                    // File.length() cast to int.
                    byte[] fileContent = new byte[(int) inputFile.length()];
                    FileInputStream fileInputStream = new FileInputStream(inputFile);
                    fileInputStream.read(fileContent);
                    fileInputStream.close();
                    // The key comes from BackupManager.deriveKey on the decoded passphrase and
                    // salt. The cipher uses CryptoConfig's transformation and is initialised with
                    // mode 1, which is Cipher.ENCRYPT_MODE.
                    SecretKeySpec secretKey = BackupManager.deriveKey(passphrase, salt);
                    Cipher cipher = Cipher.getInstance(CryptoConfig.getTransformation());
                    cipher.init(1, secretKey);
                    byte[] encryptedContent = cipher.doFinal(fileContent);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(encryptedContent);
                    fileOutputStream.close();
                    // `sourceFile` is set only after the encrypted bytes are written, so it serves
                    // as the success flag. An exception in reading, key derivation, encryption or
                    // writing leaves it null, and the only effect is that its message is printed.
                    sourceFile = inputFile;
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    System.out.print((Object) errorMessage);
                }
                // Only on success is the encrypted file posted on the event bus and
                // "is_feedback_given" stored as true.
                if (sourceFile != null) {
                    AppEventBus.getDefault().post(new FeedbackEvent(file));
                    BackupManager.getAppPreference(backupManager).putBoolean("is_feedback_given", true);
                }
                return Unit.INSTANCE;
            case 13:
                return BackupActivity.onBackupProgress((MessageDetailBinding) this.firstArg, (BackupActivity) this.secondArg, (ProgressState) value);
            case 14:
                return BackupActivity.onItemsLoaded((BackupActivity) this.firstArg, (Function0) this.secondArg, (List) value);
            case 15:
                // Mirrors the restore progress in the foreground notification.
                RestoreBackupService service = (RestoreBackupService) this.firstArg;
                NotificationManagerWrapper $notificationManager = (NotificationManagerWrapper) this.secondArg;
                ProgressState state = (ProgressState) value;
                RuntimeChecks.checkNotNullParameter(service, "this$0");
                RuntimeChecks.checkNotNullParameter($notificationManager, "$notificationManager");
                // IdleState ends the restore. The service leaves the foreground with its
                // notification removed, stops itself, and cancels notification id -1 through a new
                // wrapper on the service context.
                if (state instanceof IdleState) {
                    service.stopForeground(true);
                    service.stopSelf();
                    Context context = service.context;
                    // `context` is a late-initialised property. Reading it before it is set throws
                    // the uninitialised-property error instead of going on with null.
                    if (context == null) {
                        RuntimeChecks.throwUninitializedProperty("context");
                        throw null;
                    }
                    new NotificationManagerWrapper(context).cancel(-1);
                } else if (state instanceof MaxCountProgress) {
                    NotificationBuilder builder = service.getNotificationBuilder();
                    // A MaxCountProgress gives a determinate bar unless the state reports itself
                    // indeterminate. For example, max 200 and count 50 show a bar a quarter full.
                    int max = ((MaxCountProgress) state).getMax();
                    int count = ((MaxCountProgress) state).getCount();
                    boolean indeterminate = ((MaxCountProgress) state).isIndeterminate();
                    builder.progressMax = max;
                    builder.progress = count;
                    builder.progressIndeterminate = indeterminate;
                    builder.contentText = NotificationBuilder.limitCharSequenceLength(CollectionsHelper.getProgressText(state, service));
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the notification
                    // permission this update is skipped and nothing is posted.
                    if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == 0) {
                        $notificationManager.post(builder.build(), -1);
                    }
                } else {
                    NotificationBuilder builder = service.getNotificationBuilder();
                    boolean infoIndeterminate = state.isIndeterminate();
                    // Other non-idle states carry no counts, so max and progress are reset to 0.
                    // Only the indeterminate flag and the text come from the state.
                    builder.progressMax = 0;
                    builder.progress = 0;
                    builder.progressIndeterminate = infoIndeterminate;
                    builder.contentText = NotificationBuilder.limitCharSequenceLength(CollectionsHelper.getProgressText(state, service));
                    // Posting again under id -1 replaces the previous progress notification rather
                    // than adding another one.
                    $notificationManager.post(builder.build(), -1);
                }
                return Unit.INSTANCE;
            case 16:
                return MessagesBubbleActivity.onViewClicked((MessagesBubbleActivity) this.firstArg, (ComposeScreenBinding) this.secondArg, (View) value);
            case 17:
                return MessagesBubbleActivity.onListChanged((MessagesBubbleActivity) this.firstArg, (ArrayList) this.secondArg, (ArrayList) value);
            case 18:
                return ConversationInfoAdapter.onItemClick((ConversationInfoAdapter) this.firstArg, (PreferencesBinding) this.secondArg, (View) value);
            case 19:
                CategoryItem $rcValuePair = (CategoryItem) this.firstArg;
                HomeActivity homeActivity = (HomeActivity) this.secondArg;
                FrameLayout frameLayout = (FrameLayout) value;
                RuntimeChecks.checkNotNullParameter($rcValuePair, "$rcValuePair");
                RuntimeChecks.checkNotNullParameter(homeActivity, "this$0");
                RuntimeChecks.checkNotNullParameter(frameLayout, "frameLayout");
                // The pair's first value is a Boolean passed unchanged to the ad loader. Its
                // second value names the ad format.
                boolean booleanValue = ((Boolean) $rcValuePair.getFirst()).booleanValue();
                ConstraintLayout rootView = MediumAdBinding.inflate(LayoutInflater.from(homeActivity)).getRootView();
                RuntimeChecks.checkNotNullExpressionValue(rootView, "getRoot(...)");
                String adType = (String) $rcValuePair.getSecond();
                // Only "big_native" and "square_banner" show anything; any other value leaves the
                // frame untouched. The two calls differ in the format string, the RefreshRequest
                // and AdContainerCallback arguments, and the final flag.
                if (RuntimeChecks.areEqual(adType, "big_native")) {
                    AdLoadingKt.showSquareBannerOrNativeAd(AppUtilsKt.getScreenName(homeActivity), "big_native", rootView, homeActivity, "exit", "exit", new RefreshRequest(10), new AdContainerCallback(frameLayout, 0), "square_banner", true, false, booleanValue, frameLayout, true, true, true, true, true);
                } else if (RuntimeChecks.areEqual(adType, "square_banner")) {
                    AdLoadingKt.showSquareBannerOrNativeAd(AppUtilsKt.getScreenName(homeActivity), "square_banner", rootView, homeActivity, "exit", "exit", new RefreshRequest(11), new AdContainerCallback(frameLayout, 1), "square_banner", true, false, booleanValue, frameLayout, true, true, true, true, false);
                }
                return Unit.INSTANCE;
            case 20:
                HomeActivity activity = (HomeActivity) this.firstArg;
                Function1 homeTokenSuccessFull = (Function1) this.secondArg;
                String feedbackToken = (String) value;
                RuntimeChecks.checkNotNullParameter(activity, "this$0");
                RuntimeChecks.checkNotNullParameter(homeTokenSuccessFull, "$tokenSuccessFull");
                RuntimeChecks.checkNotNullParameter(feedbackToken, "it");
                // Same flow as kind 11, from the home screen: store the token under
                // "feedback_token", then forward it to the callback.
                activity.getAppPreferences().putString("feedback_token", feedbackToken);
                homeTokenSuccessFull.invoke(feedbackToken);
                return Unit.INSTANCE;
            case 21:
                return ComposeActivity.onViewClicked((View) value, (ViewBinding) this.firstArg, (ComposeActivity) this.secondArg);
            case 22:
                return ComposeActivity.onListChanged((ComposeActivity) this.firstArg, (ArrayList) this.secondArg, (ArrayList) value);
            case 23:
                Message composedMessage = (Message) this.firstArg;
                ComposeActivity composeActivity = (ComposeActivity) this.secondArg;
                String lang = (String) value;
                // Classification of the composed message with the detected language runs as a
                // background coroutine, so this callback returns right away.
                CoroutineLauncher.launch(AppTasks.backgroundScope(), null, new ClassifyMessageCoroutine(lang, composedMessage, composeActivity, null), 3);
                return Unit.INSTANCE;
            case 24:
                return MessageListAdapter.openMmsMedia((MessageListAdapter) this.firstArg, (Message) this.secondArg, (MmsPart) value);
            case 25:
                return ScheduleActivity.onOptionSelected((ScheduleActivity) this.firstArg, (ScheduledMessage) this.secondArg, (MenuItem) value);
            case 26:
                SearchActivity searchActivity = (SearchActivity) this.firstArg;
                ComposeBinding composeBinding = (ComposeBinding) this.secondArg;
                List results = (List) value;
                // Search results are applied by a coroutine on the main scope rather than directly
                // on the calling thread.
                CoroutineLauncher.launch(AppTasks.mainScope(), null, new UpdateSearchResultsContinuation(searchActivity, results, composeBinding, null), 3);
                return Unit.INSTANCE;
            case 29:
                // The bubble deep link opens the notification landing screen, marked as coming
                // from a notification.
                ((android.content.Intent) value).putExtra("isFromFirebaseNoti", true);
                return Unit.INSTANCE;
            // Handles every kind without its own case, including 27 and 28, as a settings view
            // click. Any such kind must therefore carry a SettingsActivity and a
            // SettingsDetailBinding, or the casts fail.
            default:
                return SettingsActivity.onViewClicked((SettingsActivity) this.firstArg, (SettingsDetailBinding) this.secondArg, (View) value);
        }
    }
}
