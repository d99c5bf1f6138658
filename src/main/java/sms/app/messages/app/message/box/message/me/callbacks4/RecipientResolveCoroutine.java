/*
 * Finds a display name for a conversation and starts a follow-up coroutine with it. invokeSuspend
 * asks the activity's home view model for the contact name of the stored thread id. When that is
 * null, it falls back to the address of the conversation's first recipient. The chosen string is
 * handed to a new CallCoroutine launched through CoroutineLauncher. The body has no suspension
 * point of its own, so invoke runs it at once and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.s2;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class RecipientResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Conversation conversation;
    /**
     * Boxed thread id, passed unchanged to getContactName; nothing in this class checks it for
     * null.
     */
    public final Long threadId;

    public RecipientResolveCoroutine(
            HomeActivity activity,
            Long l,
            Conversation conversation,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        // The constructor takes the thread id before the conversation, and create keeps that
        // argument order.
        this.threadId = l;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientResolveCoroutine(activity, threadId, conversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecipientResolveCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HomeActivity homeActivity = activity;
        String contactName = homeActivity.getHomeViewModel().getContactName(threadId);
        // For example, if getContactName returns null for this thread, the first recipient's
        // address becomes the name. CollectionsKt.first throws NoSuchElementException when the
        // recipient list is empty.
        if (contactName == null) {
            contactName =
                    ((Recipient) CollectionsKt.first((java.util.List) conversation.getRecipients()))
                            .getAddress();
        }
        // CallCoroutine is built with the activity, the resolved name and a null continuation,
        // matching the constructor shape of the lambdas in this package.
        CoroutineLauncher.launch(
                s2.Wja3o2vx62(), null, new CallCoroutine(homeActivity, contactName, null), 3);
        return Unit.INSTANCE;
    }
}
