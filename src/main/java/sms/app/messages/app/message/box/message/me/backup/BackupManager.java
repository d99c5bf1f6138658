/*
 * Lists, reads and restores JSON backup files of SMS messages, and refreshes conversation
 * summaries in the app repository and in the system Threads table. Backups are found either in a
 * folder under public Downloads or in a document tree whose URI is stored under the "downloadUri"
 * preference. restoreBackup parses one file, publishes progress through LiveData and hands the
 * parsed Backup to a background MessageRestoreTask. For each conversation, updateConversation
 * loads its messages in pages and then applyLatestMessage categorizes the first message and writes
 * the snippet. Two volatile stop flags are set by requestStop and requestStopBackup and are read
 * or cleared through static accessors. appPreference must be assigned before any method that reads
 * preferences.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.OooOOOO;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.BackupMetadata;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt;
import sms.app.messages.app.message.box.message.me.actions.RestoreActionCallback;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import sms.app.messages.app.message.box.message.me.sorting.BackupFileComparator;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import sms.app.messages.app.message.box.message.me.documents.DocumentFileEntry;
import sms.app.messages.app.message.box.message.me.documents.DocumentTreeLister;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.incoming.SwitchLambda;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda;
import sms.app.messages.app.message.box.message.me.eventbus.OooO0O0;
import sms.app.messages.app.message.box.message.me.billing2.s2;
import sms.app.messages.app.message.box.message.me.contracts.MessageColumnIndexes;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.receivers.SwitchFunction0;
import sms.app.messages.app.message.box.message.me.models.BackupItem;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import kotlin.jvm.internal.Ref.IntRef;
import sms.app.messages.app.message.box.message.me.core.RealmCoreUtils;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.text.TextCharsets;
import sms.app.messages.app.message.box.message.me.theme.ExpiryStore;
import sms.app.messages.app.message.box.message.me.util.DispatchFunction;

public final class BackupManager implements BackupListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Computed once when the class loads, from the public Downloads path and a fixed suffix.
     * listBackupFiles scans this folder, and listDocumentBackups builds file paths under it.
     */
    private static final String BACKUP_DIRECTORY = OooOOOO.OooOOoo(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/messages/Backups");
    /**
     * Acts as a lateinit property: getAppPreference throws while it is null, so the owner must
     * assign it before calling restoreBackup or listDocumentBackups.
     */
    public AppPreferences appPreference;
    private Handler finishHandler;
    private Runnable finishRunnable;
    private Runnable myRunnable;
    /**
     * Volatile, so a stop request set on one thread is seen by a worker on another thread without
     * further locking.
     */
    private volatile boolean stopBackupFlag;
    private volatile boolean stopFlag;
    private Handler stopHandler;
    private final Context context;
    private final ContentResolver contentResolver;
    private final MessageRepo conversationRepository;
    private final MessageSyncListener syncRepo;
    private final MessageRepository messageRepository;
    private final CursorToMessage cursorToSingleMessage;
    /**
     * Both progress holders start as IdleState. restoreBackup moves the restore holder to
     * RunningProgress and resets it to IdleState if the start fails.
     */
    private final MutableLiveData<ProgressState> backupProgressLiveData;
    private final MutableLiveData<ProgressState> restoreProgressLiveData;

    public BackupManager(Context context, ContentResolver contentResolver, MessageRepo conversationRepository, MessageSyncListener syncRepo, MessageRepository messageRepository, CursorToMessage cursorToSingleMessage) {
        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.syncRepo = syncRepo;
        this.messageRepository = messageRepository;
        this.cursorToSingleMessage = cursorToSingleMessage;
        this.backupProgressLiveData = new MutableLiveData<>(new IdleState());
        this.restoreProgressLiveData = new MutableLiveData<>(new IdleState());
    }

    /**
     * These static forms read or write the same private fields as the instance members and take
     * the manager as an explicit argument.
     */
    public static final AppPreferences getAppPreference(BackupManager manager) {
        return manager.getAppPreference();
    }

    /** The device's Android ID, or an empty text when the system has none. */
    public static final String getAndroidId(BackupManager manager) {
        // Settings.Secure returns null when the key is absent, so callers always receive a
        // non-null string.
        String androidId = Settings.Secure.getString(manager.context.getContentResolver(), "android_id");
        return androidId == null ? "" : androidId;
    }

    /** An AES key derived from the passphrase and salt (PBKDF2 with HMAC-SHA256, 256 bits). */
    public static final javax.crypto.spec.SecretKeySpec deriveKey(String passphrase, String salt) throws java.security.GeneralSecurityException {
        javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        // The salt is encoded as UTF-8 and stretched over 65536 iterations into 256 bits, which
        // gives a 32-byte AES key. The same passphrase and salt always yield the same key.
        javax.crypto.spec.PBEKeySpec spec = new javax.crypto.spec.PBEKeySpec(passphrase.toCharArray(), salt.getBytes(java.nio.charset.StandardCharsets.UTF_8), 65536, 256);
        return new javax.crypto.spec.SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
    }

    public static final boolean getStopBackupFlag(BackupManager manager) {
        return manager.stopBackupFlag;
    }

    public static Unit updateConversation(BackupManager manager, Conversation conversation) {
        // Only the first recipient is inspected. A conversation without recipients, or whose first
        // address is null, is treated as a one-to-one chat.
        Recipient recipient = (Recipient) CollectionUtils3.firstOrNull(conversation.getRecipients());
        int offset = 0;
        // a comma-separated address marks a group conversation
        boolean isGroup;
        if (recipient != null) {
            String address = recipient.getAddress();
            isGroup = address != null && StringUtils.contains(address, ",", false);
        } else {
            isGroup = false;
        }
        long id = conversation.getId();
        ArrayList<Message> messages = new ArrayList<>();
        try {
            ArrayList page;
            // load the conversation in pages of 300 until a short page arrives
            do {
                // The offset step and the stop test both use 300. For example, 650 messages arrive
                // as pages of 300, 300 and 50 and the loop ends on the short page. With exactly
                // 600 messages, a third query returns an empty page and ends the loop.
                page = manager.messageRepository.getMessagesPage(offset, id);
                messages.addAll(page);
                offset += 300;
            } while (page.size() >= 300);
        } catch (Exception e) {
            // keep whatever was loaded before the failure
        }
        applyLatestMessage(manager, conversation, isGroup, messages);
        // Launched after the latest message has been applied. ConversationUpdateJob receives the
        // manager, and the remaining arguments are passed through as written.
        CoroutineLauncher.launch(s2.Wja3o2vx62(), null, new ConversationUpdateJob(manager, null), 3);
        return Unit.INSTANCE;
    }

    public static Unit applyLatestMessage(BackupManager manager, Conversation conversation, boolean isGroup, ArrayList msgList) {
        // The first element of msgList is taken as the message to show, so callers must put it
        // first.
        if (!msgList.isEmpty()) {
            // MMS messages skip text categorization. Their snippet is stored with the category the
            // conversation already holds, then mirrored into the system Threads row.
            if (((Message) CollectionUtils3.first(msgList)).isMms()) {
                manager.conversationRepository.updateConversationSnippet(((Message) CollectionUtils3.first(msgList)).getSummary(),
                        ((Message) CollectionUtils3.first(msgList)).getDate(), conversation.getId(),
                        conversation.getMessageCatType(), isGroup);
                String summary = ((Message) CollectionUtils3.first(msgList)).getSummary();
                manager.updateThreadSnippet(((Message) CollectionUtils3.first(msgList)).getDate(), conversation.getId(), summary);
            } else {
                String body = ((Message) CollectionUtils3.first(msgList)).getBody();
                String title = conversation.getTitle();
                // The callback runs once Analytics has categorized the body, and onSmsCategorized
                // then writes the snippet with the resulting category.
                Function1<CategoryItem, Unit> callback = result -> onSmsCategorized(conversation, manager, body, msgList, isGroup, result);
                Analytics.analyze(body, new SwitchLambda(body, 1, callback, title));
            }
        } else {
            // With no loaded messages, the first row from the provider query for this conversation
            // supplies the date and last message instead.
            Cursor cursor = manager.cursorToSingleMessage.queryConversation(conversation.getId());
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        Message message = manager.cursorToSingleMessage.buildMessageFromCursor(cursor, new MessageColumnIndexes(cursor));
                        conversation.setDate(message.getDate());
                        conversation.setLastMessage(message);
                        String body = message.getBody();
                        String title = conversation.getTitle();
                        SubscriptionLauncher callback = new SubscriptionLauncher(conversation, manager, message, isGroup);
                        Analytics.analyze(body, new SwitchLambda(body, 1, callback, title));
                    }
                } catch (Throwable e) {
                    // Rethrows the failure after closing the cursor with it attached. Success
                    // falls through to the close below, so the cursor is closed exactly once on
                    // either path.
                    try {
                        throw e;
                    } finally {
                        ResultUtils.closeFinally(cursor, e);
                    }
                }
                ResultUtils.closeFinally(cursor, null);
            }
        }
        return Unit.INSTANCE;
    }

    public static final void setFinishHandler(BackupManager manager, Handler finishHandler) {
        manager.finishHandler = finishHandler;
    }

    public static final Context getContext(BackupManager manager) {
        return manager.context;
    }

    public static final MessageRepo getConversationRepository(BackupManager manager) {
        return manager.conversationRepository;
    }

    public static final Handler getFinishHandler(BackupManager manager) {
        return manager.finishHandler;
    }

    public static final Runnable getFinishRunnable(BackupManager manager) {
        return manager.finishRunnable;
    }

    public static final MutableLiveData getRestoreProgressLiveData(BackupManager manager) {
        return manager.restoreProgressLiveData;
    }

    public static final Runnable getMyRunnable(BackupManager manager) {
        return manager.myRunnable;
    }

    public static final boolean getStopFlag(BackupManager manager) {
        return manager.stopFlag;
    }

    public static final Handler getStopHandler(BackupManager manager) {
        return manager.stopHandler;
    }

    public static final void clearFinishRunnable(BackupManager manager) {
        manager.finishRunnable = null;
    }

    public static final void clearMyRunnable(BackupManager manager) {
        manager.myRunnable = null;
    }

    public static final void resetStopBackupFlag(BackupManager manager) {
        manager.stopBackupFlag = false;
    }

    public static final void setStopHandler(BackupManager manager, Handler stopHandler) {
        manager.stopHandler = stopHandler;
    }

    public static final void resetStopFlag(BackupManager manager) {
        manager.stopFlag = false;
    }

    public static final boolean isDuplicate(BackupManager manager, BackupItem smsRecord) {
        // The order of these values must match the four placeholders in the selection: address,
        // body, date_sent and date.
        String[] selectionArgs = new String[]{smsRecord.getAddress(), smsRecord.getBody(), String.valueOf(smsRecord.getDateSent()), String.valueOf(smsRecord.getDate())};
        RealmCoreUtils result = new RealmCoreUtils();
        Context context = manager.context;
        Uri uri = Telephony.Sms.CONTENT_URI;
        String[] projection = new String[]{"_id"};
        // The dispatcher is invoked with each matching row and records the outcome in result,
        // which is what the method returns.
        ActionDispatcher task = new ActionDispatcher(result, 7);

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, "address = ? AND body = ? AND date_sent = ? AND date = ?", selectionArgs, null);
            // A null cursor means the query produced nothing to read, so result is returned as
            // initialized.
            if (cursor == null) {
                return result.exists;
            }

            try {
                if (cursor.moveToFirst()) {
                    do {
                        task.invoke(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ResultUtils.closeFinally(cursor, e);
                }
            }

            ResultUtils.closeFinally(cursor, null);
        } catch (Exception e) {
            // a failed lookup counts as "not found"
        }

        return result.exists;
    }

    public static final MutableLiveData getBackupProgressLiveData(BackupManager manager) {
        return manager.backupProgressLiveData;
    }

    public static final List listBackupFiles(BackupManager manager) {
        // listFiles returns null when the folder is missing or is not a directory. That case
        // becomes an empty array, so the result is an empty list.
        File[] files = new File(BACKUP_DIRECTORY).listFiles();
        if (files == null) {
            files = new File[0];
        }

        ArrayList<BackupFile> backups = new ArrayList<>();
        for (File file : files) {
            BackupFile backupFile = null;

            try {
                String json = CoroutineLauncher.readFile(file);
                // Each file is parsed as BackupMetadata to get its message count. Any read or
                // parse failure, including a null result from parsing, leaves backupFile null and
                // skips the file.
                BackupMetadata metadata = GsonExtensionsKt.getGson().fromJson(json, BackupMetadata.class);
                String path = file.getPath();
                backupFile = new BackupFile(path, file.lastModified(), metadata.getMessageCount(), file.length());
            } catch (Exception e) {
                // unreadable files are skipped
            }

            if (backupFile != null) {
                backups.add(backupFile);
            }
        }

        // The list is ordered by BackupFileComparator before it is returned.
        return CollectionUtils3.sortedWith(backups, new BackupFileComparator(15));
    }

    /** Folder of the backup files (Downloads/messages/Backups). */
    public static final String backupDirectory = BACKUP_DIRECTORY;

    public final Context getContext() {
        return this.context;
    }

    public final Handler getStopHandler() {
        return this.stopHandler;
    }

    public final void setStopHandler(Handler handler) {
        this.stopHandler = handler;
    }

    public final Handler getFinishHandler() {
        return this.finishHandler;
    }

    public final void setFinishHandler(Handler handler) {
        this.finishHandler = handler;
    }

    public static final String getBackupDirectory() {
        return BACKUP_DIRECTORY;
    }

    public static Unit onSmsCategorized(Conversation conversation, BackupManager manager, String latestSnippet, ArrayList msgList, boolean isGroup, CategoryItem result) {
        // The first value of the pair is the numeric category and the second is an extracted code.
        // An empty code leaves the conversation's stored code unchanged.
        int category = ((Number) result.getFirst()).intValue();
        String otpCode = (String) result.getSecond();
        if (otpCode.length() > 0) {
            conversation.setOtpCode(otpCode);
        }
        // The snippet text is the body that was categorized, and the date comes from the first
        // message in msgList.
        manager.conversationRepository.updateConversationSnippet(latestSnippet, ((Message) CollectionUtils3.first(msgList)).getDate(),
                conversation.getId(), category, isGroup);
        String body = ((Message) CollectionUtils3.first(msgList)).getBody();
        manager.updateThreadSnippet(((Message) CollectionUtils3.first(msgList)).getDate(), conversation.getId(), body);
        return Unit.INSTANCE;
    }

    public static final ArrayList listDocumentBackups(BackupManager manager) {
        ArrayList<BackupFile> backups = new ArrayList<>();
        DocumentFileEntry[] entries;

        try {
            Context context = manager.context;
            // A missing preference leaves uri null, and any failure while building or listing the
            // tree returns an empty list instead of throwing.
            String uriString = manager.getAppPreference().getString2("downloadUri");
            Uri uri = uriString != null ? Uri.parse(uriString) : null;
            entries = new DocumentTreeLister(null, context,
                    DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)))
                    .listEntries();
        } catch (Exception e) {
            e.printStackTrace();
            return backups;
        }

        for (DocumentFileEntry entry : entries) {
            try {
                // Date and size come from a same-named file inside BACKUP_DIRECTORY, not from the
                // document itself. java.io.File reports 0 for both when no such file exists.
                File file = new File(BACKUP_DIRECTORY + "/" + entry.getName());
                // A null stream leaves reader and json null, and the entry is still listed with a
                // message count of 0.
                InputStream stream = manager.context.getContentResolver().openInputStream(entry.getUri());
                BufferedReader reader;
                if (stream == null) {
                    reader = null;
                } else {
                    Reader streamReader = new InputStreamReader(stream, TextCharsets.UTF_8);
                    if (streamReader instanceof BufferedReader) {
                        reader = (BufferedReader) streamReader;
                    } else {
                        // InputStreamReader is not a BufferedReader, so this wraps it in an
                        // 8192-character buffer.
                        reader = new BufferedReader(streamReader, 8192);
                    }
                }

                String json;
                if (reader != null) {
                    try {
                        json = ResultUtils.readText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ResultUtils.closeFinally(reader, e);
                        }
                    }
                } else {
                    json = null;
                }

                ResultUtils.closeFinally(reader, null);
                Backup backup;
                if (json != null) {
                    // Unlike listBackupFiles, each document is parsed as a full Backup, and its
                    // message count is read from that object.
                    backup = GsonExtensionsKt.getGson().fromJson(json, Backup.class);
                } else {
                    backup = null;
                }
                String uriText = entry.getUri().toString();
                // The stored path is the document URI string. restoreBackup opens it through the
                // ContentResolver when the download tree is configured.
                backups.add(new BackupFile(uriText, file.lastModified(), backup != null ? backup.getMessageCount() : 0, file.length()));
            } catch (Exception e) {
                // A failure on one entry drops only that entry. The remaining entries are still
                // read.
                e.printStackTrace();
            }
        }

        return backups;
    }

    public static Unit onLastMessageCategorized(Conversation conversation, BackupManager manager, Message message, boolean isGroup, CategoryItem result) {
        int category = ((Number) result.getFirst()).intValue();
        String otpCode = (String) result.getSecond();
        if (otpCode.length() > 0) {
            conversation.setOtpCode(otpCode);
        }
        // Unlike the snippet path, this stores the whole Message as the conversation's last
        // message, with its date and category.
        manager.conversationRepository.updateConversationLastMessage(message.getDate(), message, conversation.getId(), category, isGroup);
        return Unit.INSTANCE;
    }

    public final AppPreferences getAppPreference() {
        AppPreferences preferences = this.appPreference;
        if (preferences == null) {
            throw new UninitializedPropertyAccessException("lateinit property appPreference has not been initialized");
        }
        return preferences;
    }

    public final MutableLiveData<ProgressState> getRestoreProgress() {
        return this.restoreProgressLiveData;
    }

    public final MutableLiveData<ProgressState> getBackupProgress() {
        return this.backupProgressLiveData;
    }

    public final BackupItem toSmsRecord(Message message) {
        // The arguments follow the BackupItem constructor order. Reordering them would silently
        // swap fields of the same type, such as date and dateSent.
        return new BackupItem(message.getBoxId(), message.getAddress(), message.getDate(), message.getDateSent(), message.getRead(), message.getDeliveryStatus(), message.getBody(), message.getLocked(), message.getSubId(), message.getContentId());
    }

    public final void updateThreadSnippet(long date, long conversationId, String body) {
        ContentValues values = new ContentValues();
        values.put("snippet", body);
        values.put("date", Long.valueOf(date));
        try {
            String[] selectionArgs = new String[]{String.valueOf(conversationId)};
            // Only the Threads row whose _id equals the conversation id is updated, with both the
            // snippet text and the date.
            this.context.getContentResolver().update(Telephony.Threads.CONTENT_URI, values, "_id = ?", selectionArgs);
        } catch (Exception e) {
            // A provider rejection is logged rather than thrown, so the app-side update that
            // usually precedes this call stays in place.
            OooOOOO.OooOOOo("updateSnippetInSystem: snippet not update ", e.getMessage(), "MessageAppLog");
        }
    }

    public final void requestStopBackup() {
        // This only sets the flag. Any running backup must read it through getStopBackupFlag to
        // actually stop.
        this.stopBackupFlag = true;
    }

    public final void restoreBackup(String filePath, LifecycleOwner lifecycleOwner, ActivityLaunchLambda onComplete) {
        try {
            // LiveData.setValue must run on the main thread, so restoreBackup has to be called
            // from the main thread.
            this.restoreProgressLiveData.setValue(new RunningProgress(true, 2));
            // A RestoreActionCallback is handed to OooO0O0.Wja3o2vx62().R7N8DF4OVS before any file
            // is read, so this happens even when reading then fails.
            OooO0O0.Wja3o2vx62().R7N8DF4OVS(new RestoreActionCallback());
            String downloadUri;
            Backup backup;
            // When storage is available and a download tree URI is stored, filePath is opened as a
            // content URI. Otherwise it is read as a plain filesystem path.
            if (CoroutineLauncher.isStorageAvailable() && (downloadUri = this.getAppPreference().getString2("downloadUri")) != null && downloadUri.length() != 0) {
                InputStream stream = this.contentResolver.openInputStream(Uri.parse(filePath));
                BufferedReader reader;
                if (stream == null) {
                    reader = null;
                } else {
                    Reader streamReader = new InputStreamReader(stream, TextCharsets.UTF_8);
                    if (streamReader instanceof BufferedReader) {
                        reader = (BufferedReader) streamReader;
                    } else {
                        reader = new BufferedReader(streamReader, 8192);
                    }
                }

                String text;
                if (reader != null) {
                    try {
                        text = ResultUtils.readText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ResultUtils.closeFinally(reader, e);
                        }
                    }
                } else {
                    text = null;
                }

                ResultUtils.closeFinally(reader, null);
                if (text != null) {
                    backup = GsonExtensionsKt.getGson().fromJson(text, Backup.class);
                } else {
                    backup = null;
                }
            } else {
                // A file that cannot be read or parsed throws here, which resets progress in the
                // catch below.
                String backupData = CoroutineLauncher.readFile(new File(filePath));
                backup = GsonExtensionsKt.getGson().fromJson(backupData, Backup.class);
            }

            List<BackupItem> messages;
            int backupSize;
            // A missing backup or message list gives a size of 0, which is passed to the task
            // unchanged.
            if (backup != null && (messages = backup.getMessages()) != null) {
                backupSize = messages.size();
            } else {
                backupSize = 0;
            }
            // IntRef's value starts at 0. The task receives this same object, so any count it
            // updates is shared through it.
            IntRef handler = new IntRef();
            String uniqueDeviceId;
            // A missing device id becomes an empty string so the task always receives non-null
            // text.
            if (backup == null || (uniqueDeviceId = backup.getUniqueDeviceId()) == null) {
                uniqueDeviceId = "";
            }
            String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            String deviceId = androidId == null ? "" : androidId;
            // The parsed backup, both device ids, the counter, the size and onComplete are all
            // handed to MessageRestoreTask, which runs on the dispatcher from s2.
            CoroutineLauncher.launch(s2.HISPj7KHQ7(), null, new MessageRestoreTask(backup, this, uniqueDeviceId, deviceId, handler, backupSize, onComplete, null), 3);
        } catch (Throwable e) {
            // Progress returns to IdleState before the original throwable propagates unchanged.
            this.restoreProgressLiveData.setValue(new IdleState());
            throw sneakyThrow(e);
        }
    }

    public final void requestStop() {
        // Like requestStopBackup, this only sets the flag, which isStopFlag and getStopFlag expose
        // to a worker.
        this.stopFlag = true;
    }

    /**
     * syncRepo is cast to SmsSyncRepository, so any other MessageSyncListener implementation fails
     * with ClassCastException. The calls run in order: refresh, message sync, conversation sync,
     * and then collection.
     */
    public final void startSyncObserving() {
        ((SmsSyncRepository) this.syncRepo).refreshAll();
        ((SmsSyncRepository) this.syncRepo).syncMessages(new AnimeCallback(this, 5));
        ((SmsSyncRepository) this.syncRepo).syncConversations(true, new ActionDispatcher(this, 6),
                new SwitchFunction0(2));
        // Collection of syncRepo starts last, after both sync requests have been issued.
        ExpiryStore.collectWith(this.syncRepo, new DispatchFunction(21));
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    /** Read by the sync callbacks only to load this class; no backup step uses its value. */
    public static final int timeStampBackup = 0;

    public static final boolean isStopFlag(BackupManager manager) {
        return manager.stopFlag;
    }

    /** The same provider lookup as isDuplicate: true when the SMS is already on the phone. */
    public static final boolean existsInSystemSms(BackupManager manager, BackupItem smsRecord) {
        return isDuplicate(manager, smsRecord);
    }

    public static final MutableLiveData getRestoreProgressOf(BackupManager manager) {
        return manager.restoreProgressLiveData;
    }

    /** One conversation of the post-restore sync: its snippet and last message are refreshed. */
    public static Unit processConversation(BackupManager manager, Conversation conversation) {
        return updateConversation(manager, conversation);
    }

    public static Unit handleConversationMessages(BackupManager manager, Conversation conversation, boolean isGroup, ArrayList msgList) {
        // Passes its arguments to applyLatestMessage unchanged, so the same rule applies: the
        // first element of msgList is the message shown.
        return applyLatestMessage(manager, conversation, isGroup, msgList);
    }

    public static Unit applyOtpToMessage(Conversation conversation, BackupManager manager, Message message, boolean isGroup, CategoryItem result) {
        // Passes its arguments to onLastMessageCategorized unchanged. The result pair must carry a
        // numeric category first and a non-null code second.
        return onLastMessageCategorized(conversation, manager, message, isGroup, result);
    }

    /**
     * Type erasure makes the cast unchecked, so the original throwable is thrown without wrapping.
     * The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
