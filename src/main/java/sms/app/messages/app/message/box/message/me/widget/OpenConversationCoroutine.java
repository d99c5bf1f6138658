/*
 * Coroutine body that opens a conversation from the widget. It reads the thread id from the intent
 * and loads that thread's messages. If any exist it starts ComposeActivity for the thread, and
 * otherwise it opens the provider's main app screen. create copies the captured intent, provider
 * and context into a new instance for each launch, and invoke runs invokeSuspend on it at once,
 * since no step suspends.
 */
package sms.app.messages.app.message.box.message.me.widget;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;

public final class OpenConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final WidgetProvider provider;
    public final Context context;

    public OpenConversationCoroutine(Intent intent, WidgetProvider widgetProvider, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.intent = intent;
        this.provider = widgetProvider;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OpenConversationCoroutine(this.intent, this.provider, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection collection;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // A missing extra gives thread id 0, which is then looked up like any other id.
        long longExtra = this.intent.getLongExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM", 0L);
        SmsDatabase database = WidgetProvider.getDatabase(this.provider);
        QueryMarker messageDao;
        // A null database or DAO leaves the collection null, which then takes the same path as an
        // empty thread.
        if (database != null && (messageDao = database.getMessageDao()) != null) {
            collection = ((ConverterProvider) messageDao).getMessagesForThread(longExtra);
        } else {
            collection = null;
        }
        Context context = this.context;
        if (collection == null || collection.isEmpty()) {
            this.provider.openMainApp(context);
        } else {
            // NEW_TASK allows the start from a context that is not an activity. The thread id goes
            // along as the threadId extra, with from_widget set to true.
            Intent putExtra = new Intent(context, ComposeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("threadId", longExtra).putExtra("from_widget", true);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            context.startActivity(putExtra);
        }
        return Unit.INSTANCE;
    }
}
