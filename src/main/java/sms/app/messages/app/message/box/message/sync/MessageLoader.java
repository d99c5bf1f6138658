/*
 * Coroutine body that resolves a URI to a message id, loads that SMS or MMS row through the
 * content resolver, maps it to a Message and passes the result, or null, to the callback. For MMS
 * it also loads the parts by the message's content id and sets the address from the given address
 * list. create copies all five captured values into a new instance, and invoke runs it once with
 * Unit. On every path that does not throw, the callback is called exactly once.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.contracts.PartMapperFactory;
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;
import sms.app.messages.app.message.box.message.me.mapper.MessageMapperFactory;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.contracts.CursorToMessage;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.UriQuery;
import sms.app.messages.app.message.box.message.me.tasks.Tasks;

public final class MessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String type;
    public final SmsSyncRepository syncContext;
    public final Uri uri;
    public final List addresses;

    public MessageLoader(Function1 callback, String type, SmsSyncRepository syncContext, Uri uri, List addresses, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.type = type;
        this.syncContext = syncContext;
        this.uri = uri;
        this.addresses = addresses;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MessageLoader(this.callback, this.type, this.syncContext, this.uri, this.addresses, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // When the lookup yields no id, the callback receives null and no message query is made.
        Long messageId = (Long) Tasks.runSafely(false, new UriQuery(uri, 6));
        Function1 callback = this.callback;
        Message message = null;
        if (messageId == null) {
            callback.invoke(null);
            return Unit.INSTANCE;
        }
        String type = this.type;
        // Only the exact string "mms" selects the MMS table. Any other type, including null,
        // builds an SMS URI; for example, id 42 gives the SMS content URI with 42 appended.
        Uri messageUri = Intrinsics.areEqual(type, "mms") ? ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, messageId.longValue()) : ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, messageId.longValue());
        Intrinsics.checkNotNull(messageUri);
        SmsSyncRepository context = syncContext;
        // A null cursor skips mapping, and the callback gets null.
        Cursor cursor = SmsSyncRepository.getContentResolver(context).query(messageUri, null, null, null, null);
        if (cursor != null) {
            try {
                // An empty result for the id also yields null.
                if (!cursor.moveToFirst()) {
                    message = null;
                } else {
                    CursorWrapper wrapper = new CursorWrapper(cursor);
                    MessageMapperFactory mapperFactory = SmsSyncRepository.getCursorToMessage(context);
                    Pair item = new Pair(cursor, wrapper);
                    Object mappedItem;
                    // The mapper receives both the raw cursor and its wrapper as a Pair.
                    Object mappedMessage = mappedItem = mapperFactory.map(item);
                    Message message1 = (Message) mappedItem;
                    // Only MMS messages get the requested type and their parts. SMS messages are
                    // returned exactly as the mapper built them.
                    if (message1.isMms()) {
                        message1.setType(type);
                        PartMapperFactory partFactory = SmsSyncRepository.getCursorToPart(context);
                        long contentId = message1.getContentId();
                        Long l1 = new Long(contentId);
                        Cursor cursor1 = ((CursorQuery) partFactory).queryParts(l1);
                        // If the parts query returns no cursor, the parts and address stay as the
                        // mapper set them.
                        if (cursor1 != null) {
                            // PartLoader kind 2 reads each row as an MmsPart, and the results are
                            // copied into a new list before being set.
                            ArrayList partsLoaded = CoroutineLauncher.mapCursor(cursor1, new PartLoader(context, 2));
                            ArrayList parts = new ArrayList();
                            parts.addAll(partsLoaded);
                            message1.setParts(parts);
                            // The addresses are joined with commas, so ["a", "b"] becomes "a,b".
                            // This happens only when a parts cursor was returned.
                            message1.setAddress(android.text.TextUtils.join(",", (Iterable) addresses));
                        }
                    }
                    message = (Message) mappedMessage;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            // On the normal path the cursor is closed before the callback runs.
            CloseableKt.closeFinally(cursor, null);
        }
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
