/*
 * Marks one conversation read or unread as a coroutine body. It writes the flag both to the view
 * model's conversation repository and to the system SMS provider, then hands a RefreshThreadJob
 * for the same thread to CoroutineLauncher. The four captured values are fixed at construction,
 * and create builds an identical job bound to a new continuation. invoke runs create and then
 * invokeSuspend, so each run works on its own copy and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.LaunchScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.launcher.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class MarkReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $context;
    public final boolean $read;
    public final ComposeMessageViewModel $viewModel;
    public final long $threadId;

    /**
     * The arity of 2 matches the scope and continuation pair that invoke receives.
     */
    public MarkReadJob(long j, boolean z, ComposeMessageViewModel composeMessageViewModel, Activity activity, Continuation continuation2) {
        super(2, continuation2);
        this.$threadId = j;
        this.$read = z;
        this.$viewModel = composeMessageViewModel;
        this.$context = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.$viewModel;
        Object obj3 = this.$read;
        long j = this.$threadId;
        Object obj4 = this.$context;
        return new MarkReadJob(j, ((Boolean) obj3).booleanValue(), (ComposeMessageViewModel) obj2, (Activity) obj4, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to CoroutineScope and its second to Continuation, so any
        // other types throw ClassCastException before any work starts.
        return ((MarkReadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to ResultUtils.throwOnFailure before anything touches the
        // provider, so that check comes before every side effect.
        ResultUtils.throwOnFailure(obj);
        // Updates the read/seen flags of the conversation and its SMS rows, then refreshes the thread
        try {
            Uri parse = Uri.parse("content://mms-sms/conversations/" + this.$threadId);
            Uri parse2 = Uri.parse("content://sms");
            ContentValues contentValues = new ContentValues();
            ContentValues contentValues2 = new ContentValues();
            // Repository state is changed before the provider writes. If a repository call throws,
            // both provider updates are skipped.
            if (!this.$read) {
                contentValues.put("read", "0");
                contentValues2.put("read", "0");
                contentValues2.put("seen", "0");
                ComposeMessageViewModel.getConversationRepository(this.$viewModel).setHasUnread(this.$threadId, true);
                ComposeMessageViewModel.getConversationRepository(this.$viewModel).setReadState(this.$threadId, false, false);
            } else {
                contentValues.put("read", "1");
                contentValues2.put("read", "1");
                contentValues2.put("seen", "1");
                ComposeMessageViewModel.getConversationRepository(this.$viewModel).setHasUnread(this.$threadId, false);
                ComposeMessageViewModel.getConversationRepository(this.$viewModel).setReadState(this.$threadId, true, true);
            }
            this.$context.getContentResolver().update(parse, contentValues, null, null);
            // The selection thread_id = ? with the id as its only argument limits the update to
            // this thread's SMS rows. Without it, every SMS row would be changed.
            this.$context.getContentResolver().update(parse2, contentValues2, "thread_id = ?", new String[]{String.valueOf(this.$threadId)});
        } catch (Exception e) {
            // A failure is only printed and execution goes on, so the refresh below is launched
            // whether or not the writes succeeded.
            e.printStackTrace();
        }
        // The refresh is handed to CoroutineLauncher.launch under LaunchScope.get() instead of
        // being called directly. The null and the 3 are passed through as given.
        CoroutineLauncher.launch(LaunchScope.get(), null, new RefreshThreadJob(this.$threadId, this.$context, null), 3);
        return Unit.INSTANCE;
    }
}
