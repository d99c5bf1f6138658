/*
 * Starts a backup as a coroutine body. It takes the message list from the manager's conversation
 * repository and maps each Message to an SMS record through toSmsRecord. It then launches
 * PerformBackupCoroutine on the IO dispatcher with the records, the manager, the original messages
 * and a fresh ScopedCoroutineWrapper and RealmCoreUtils. Nothing waits on that launched job, so
 * this body returns as soon as the job is started, and the backup's outcome is reported from that
 * job.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.util.CoroutineBuilders;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.collection.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.core.RealmCoreUtils;
import sms.app.messages.app.message.box.message.me.core.ScopedCoroutineWrapper;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;

public final class BackupMessages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager this$0;

    public BackupMessages(BackupManager backupManager, Continuation completion) {
        super(2, completion);
        this.this$0 = backupManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackupMessages(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackupMessages) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList messages = BackupManager.getConversationRepository(this.this$0).getMessages();
        ScopedCoroutineWrapper scopedCoroutineWrapper = new ScopedCoroutineWrapper();
        RealmCoreUtils realmCoreUtils = new RealmCoreUtils();
        // The list is presized from the message count, with 10 passed to collectionSizeOrDefault
        // as the fallback. Records keep the order of messages, one per message, so index i in both
        // lists refers to the same message.
        ArrayList records = new ArrayList(CollectionUtils.collectionSizeOrDefault(messages, 10));
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            records.add(this.this$0.toSmsRecord((Message) it.next()));
        }
        // An empty repository still launches the job, with two empty lists.
        CoroutineBuilders.launch(Dispatchers.getIO(), null, new PerformBackupCoroutine(records, this.this$0, messages, scopedCoroutineWrapper, realmCoreUtils, null), 3);
        return Unit.INSTANCE;
    }
}
