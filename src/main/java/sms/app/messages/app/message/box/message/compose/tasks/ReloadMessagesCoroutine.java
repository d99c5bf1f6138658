/*
 * Replaces the activity's message list with a given snapshot and then starts a second coroutine
 * that displays it. create copies the snapshot, the thread id, the retry, first-load and
 * scroll-to-end flags and the selected items into a fresh instance, and the body only passes them
 * on. The display work is a separate launch in the app scope, so this body returns without waiting
 * for it.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.appscope.AppScopes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ boolean $isFirstLoad;
    public final /* synthetic */ boolean $isRetry;
    public final /* synthetic */ boolean $isScrollToEnd;
    public final /* synthetic */ ArrayList $messages;
    public final /* synthetic */ List $selectedItems;
    public final /* synthetic */ long $threadId;
    public final /* synthetic */ ComposeActivity this$0;

    /**
     * The arguments run activity, snapshot, thread id, retry, first load, scroll to end, selected
     * items, then continuation; create passes them back in the same order.
     */
    public ReloadMessagesCoroutine(ComposeActivity composeActivity, ArrayList arrayList, long j, boolean z, boolean z2, boolean z3, List list, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = composeActivity;
        this.$messages = arrayList;
        this.$threadId = j;
        this.$isRetry = z;
        this.$isFirstLoad = z2;
        this.$isScrollToEnd = z3;
        this.$selectedItems = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadMessagesCoroutine(this.this$0, this.$messages, this.$threadId, this.$isRetry, this.$isFirstLoad, this.$isScrollToEnd, this.$selectedItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ComposeActivity composeActivity = this.this$0;
        // Clearing before adding leaves the list holding exactly the snapshot, with nothing left
        // from an earlier load.
        ComposeActivity.getMessageList(composeActivity).clear();
        // The display coroutine takes the selected items before the scroll flag, the reverse of
        // this class's order, so the two calls must be kept in step.
        ComposeActivity.getMessageList(composeActivity).addAll(this.$messages);
        // Launch with the default context and start mode
        CoroutineLauncher.launch(AppScopes.getScope(), null, new DisplayMessagesCoroutine(composeActivity, this.$threadId, this.$isRetry, this.$isFirstLoad, this.$selectedItems, this.$isScrollToEnd, null), 3);
        return Unit.INSTANCE;
    }
}
