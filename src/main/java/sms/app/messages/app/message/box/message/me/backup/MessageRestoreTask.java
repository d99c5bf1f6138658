package sms.app.messages.app.message.box.message.me.backup;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.provider.Telephony;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.me.sorting.BackupFileComparator;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.IntRef;
import androidx.core.content.ContentValuesKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.models.BackupItem;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

/**
 * Restores every SMS of a backup into the system SMS provider, one item at a time, and reports
 * progress and the final error count through coroutines on the dispatcher.
 */
public final class MessageRestoreTask extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Backup backup;
    public final BackupManager backupManager;
    public final String sourceId;
    public final String targetId;
    public final IntRef errorCount;
    public final int totalCount;
    public final Function1 onComplete;

    public MessageRestoreTask(Backup backup, BackupManager backupManager, String sourceId, String targetId, IntRef errorCount, int totalCount, Function1 onComplete, Continuation continuation) {
        super(2, continuation);
        this.backup = backup;
        this.backupManager = backupManager;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.errorCount = errorCount;
        this.totalCount = totalCount;
        this.onComplete = onComplete;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageRestoreTask(this.backup, this.backupManager, this.sourceId, this.targetId, this.errorCount, this.totalCount, this.onComplete, continuation2);
    }

    @Override 
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((MessageRestoreTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs straight through without suspending. A null backup or null message list skips the loop
     * and goes directly to the completion step.
     */
    @Override 
    public final Object invokeSuspend(Object obj) {
        BackupManager backupManager;
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Backup backup = this.backup;
        if (backup != null) {
            List<BackupItem> messages = backup.getMessages();
            if (messages != null) {
                // Items are restored in the order set by the comparator, so the progress index
                // follows that order, not the order in the backup file.
                Iterable sortedMessages = (Iterable) CollectionUtils3.sortedWith((Iterable) messages, new BackupFileComparator(16));
                int index = 0;
                for (Object item : sortedMessages) {
                    int nextIndex = index + 1;
                    // The index can only go negative once an int counter has overflowed, so the
                    // loop stops rather than report a bogus position.
                    if (index < 0) {
                        CoroutineLauncher.throwIndexOverflow();
                        throw null;
                    }
                    BackupItem backupItem = (BackupItem) item;
                    backupManager = this.backupManager;
                    // The stop flag is checked before each item. On stop the flag is cleared so
                    // the next run starts fresh, and the completion callback is never launched.
                    if (BackupManager.isStopFlag(backupManager)) {
                        BackupManager.resetStopFlag(backupManager);
                        backupManager.startSyncObserving();
                        return Unit.INSTANCE;
                    }
                    // Progress is posted before the item is written, so index 0 is reported while
                    // the first message is still pending.
                    CoroutineLauncher.launch(Dispatchers.getMainScope(), null, new ThreadSummary(backupManager, this.totalCount, index, null), 3);
                    // Messages already present in the system store are skipped and do not count as
                    // errors.
                    if (!BackupManager.existsInSystemSms(backupManager, backupItem)) {
                        try {
                            Context context = BackupManager.getContext(backupManager);
                            String address = backupItem.getAddress();
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(address, "address");
                            long threadId = 0L;
                            try {
                                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
                            } catch (Exception e) {
                                // the thread id stays 0 when it cannot be resolved
                            }
                            // Field order here does not matter, but all 12 slots must be filled
                            // because the array is sized exactly.
                            Pair[] categoryItemArr = new Pair[12];
                            Long l = new Long(threadId);
                            categoryItemArr[0] = new Pair("thread_id", l);
                            int type = backupItem.getType();
                            categoryItemArr[1] = new Pair("type", new Integer(type));
                            categoryItemArr[2] = new Pair("address", backupItem.getAddress());
                            categoryItemArr[3] = new Pair("date", new Long(backupItem.getDate()));
                            categoryItemArr[4] = new Pair("date_sent", new Long(backupItem.getDateSent()));
                            categoryItemArr[5] = new Pair("read", backupItem.getRead());
                            // Restored messages are always marked as seen, whatever the backup
                            // held.
                            categoryItemArr[6] = new Pair("seen", new Integer(1));
                            categoryItemArr[7] = new Pair("status", new Integer(backupItem.getStatus()));
                            categoryItemArr[8] = new Pair("body", backupItem.getBody());
                            categoryItemArr[9] = new Pair("protocol", new Integer(backupItem.getProtocol()));
                            categoryItemArr[10] = new Pair("service_center", backupItem.getServiceCenter());
                            categoryItemArr[11] = new Pair("locked", backupItem.getLocked());
                            ContentValues values = ContentValuesKt.contentValuesOf(categoryItemArr);
                            // The sub_id column is written unless the preference has been set to
                            // false. It is written when the preference is missing.
                            if (backupManager.getAppPreference().getBoolean("canUseSubId", true)) {
                                values.put("sub_id", new Integer(backupItem.getSubId()));
                            }
                            String body = backupItem.getBody();
                            // Messages with an empty body are never inserted and are not counted
                            // as errors.
                            if (body.length() > 0) {
                                try {
                                    // A null insert result falls back to updating the row that has
                                    // the backup's own id.
                                    if (BackupManager.getContext(backupManager).getContentResolver().insert(Telephony.Sms.CONTENT_URI, values) == null) {
                                        BackupManager.getContext(backupManager).getContentResolver().update(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, backupItem.getId()), values, null, null);
                                    }
                                } catch (Exception unused) {
                                    // When the insert throws, the same source and target update
                                    // the existing row by id. Otherwise the message is inserted
                                    // again without an _id column.
                                    if (Intrinsics.areEqual(this.sourceId, this.targetId)) {
                                        new Integer(BackupManager.getContext(backupManager).getContentResolver().update(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, backupItem.getId()), values, null, null));
                                    } else {
                                        values.remove("_id");
                                        BackupManager.getContext(backupManager).getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            com.facebook.login.OooOOOO.OooOOOo("Error----", e.getMessage(), "MessageAppLog");
                            // Counts only failures that escape the inner handlers, such as a
                            // failed context lookup or the fallback write throwing.
                            this.errorCount.element++;
                        }
                    }
                    index = nextIndex;
                }
            }
        }
        // Runs after the loop finishes or is skipped, but not after a stop request, which returns
        // early.
        CoroutineLauncher.launch(Dispatchers.getMainScope(), null, new BackupCompletion(this.errorCount, this.onComplete, this.totalCount, this.backupManager, null), 3);
        return Unit.INSTANCE;
    }
}
