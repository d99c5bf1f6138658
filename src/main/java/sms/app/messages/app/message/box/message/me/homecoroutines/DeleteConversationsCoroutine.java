/*
 * Deletes conversation threads from both the app's repositories and the system telephony provider,
 * then signals completion. It launches DeleteMessagesCoroutine on the work scope without waiting
 * for it, deletes each thread id through the content resolver, and finally launches
 * RunFunctionCoroutine on the callback scope to run onDone. The two deletions run concurrently, so
 * onDone may fire before the repository deletes finish.
 */
package sms.app.messages.app.message.box.message.me.homecoroutines;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.dispatch.CoroutineScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class DeleteConversationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel model;
    public final ArrayList threadIds;
    public final Context context;
    public final Function0 onDone;

    public DeleteConversationsCoroutine(HomeViewModel homeViewModel, ArrayList arrayList, Context context, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.model = homeViewModel;
        this.threadIds = arrayList;
        this.context = context;
        this.onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteConversationsCoroutine(this.model, this.threadIds, this.context, this.onDone, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Each call creates a new instance and runs its body straight away with Unit as the
        // resumed value.
        return ((DeleteConversationsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = this.threadIds;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        try {
            HomeViewModel homeViewModel = this.model;
            homeViewModel.getClass();
            CoroutineLauncher.launch(CoroutineScopes.workScope(), null, new DeleteMessagesCoroutine(arrayList, homeViewModel, null), 3);
            ArrayList arrayList2 = new ArrayList();
            // The loop walks a copy, not the list also handed to the concurrently launched
            // DeleteMessagesCoroutine.
            arrayList2.addAll(arrayList);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                // Each element must be a Number; a non-numeric element throws into the outer
                // catch, which skips the remaining ids and onDone.
                long longValue = ((Number) it.next()).longValue();
                ContentResolver contentResolver = this.context.getContentResolver();
                Uri uri = Telephony.Threads.CONTENT_URI;
                Intrinsics.checkNotNull(Long.valueOf(longValue));
                // The id becomes the last path segment, so id 42 targets Threads.CONTENT_URI
                // followed by /42.
                Uri withAppendedId = ContentUris.withAppendedId(uri, longValue);
                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                try {
                    // A failed provider delete for one thread is ignored so the remaining threads
                    // are still attempted.
                    contentResolver.delete(withAppendedId, null, null);
                } catch (Exception unused) {
                }
            }
            CoroutineLauncher.launch(CoroutineScopes.callbackScope(), null, new RunFunctionCoroutine(this.onDone, null), 3);
        } catch (Exception e) {
            // Errors outside the per-thread delete land here; they are logged and onDone is never
            // launched.
            Logger.log("MessageAppLog", "deleteConversation: Error: " + e);
        }
        return Unit.INSTANCE;
    }
}
