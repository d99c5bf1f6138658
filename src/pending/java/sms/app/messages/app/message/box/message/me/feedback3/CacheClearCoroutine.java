/*
 * Coroutine body that empties the compressor folder in the activity's cache directory, then hides
 * the progress view, shows the given message as a toast and finishes the activity.
 * ResultMessageCallback starts it on the IO scope when the success flag is true. create rebuilds
 * the lambda with the same activity and message for each completion. invoke chains create and
 * invokeSuspend, so the body runs to the end in one pass and returns Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.databinding.ActivityBinding;
import sms.app.messages.app.message.box.message.me.filewalk.FileTreeIterator;
import sms.app.messages.app.message.box.message.me.filewalk.FileTreeWalker;
import sms.app.messages.app.message.box.message.me.filewalk.TraversalOrder;
import sms.app.messages.app.message.box.message.me.iteration.FileIterator;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scopes.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final
class CacheClearCoroutine
extends SuspendLambda implements Function2 {

    /**
     * The message is shown unchanged as the toast text once the folder walk ends.
     */
    public final FeedBackActivity activity;
    public final String message;

    public CacheClearCoroutine(FeedBackActivity activity, String message, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CacheClearCoroutine(this.activity, this.message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        return ((CacheClearCoroutine) this.create((CoroutineScope) scope,
                (Continuation2) completion)).invokeSuspend((Object) Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value delivered to the coroutine is a failure; on the single pass it is
        // the Unit passed by invoke.
        ResultUtils.throwOnFailure(result);

        FeedBackActivity activity = this.activity;
        // Only the compressor folder under getCacheDir() is walked; the rest of the cache is left
        // as is.
        File compressorDir = new File(activity.getCacheDir(), "compressor");
        TraversalOrder order = TraversalOrder.BOTTOM_UP;
        FileTreeWalker walker = new FileTreeWalker(compressorDir);
        FileIterator iterator = new FileTreeIterator(walker);

        // deletes the compressor cache directory, deepest entries first
        outer:
        while (true) {
            // continue outer resets this flag to 1 while the iterator keeps its position, so every
            // entry is still tried after a failure. Once a delete fails and the file still exists,
            // the flag stays 0 for the rest of the walk.
            int allDeleted = 1;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if ((file.delete() || !file.exists()) && allDeleted != 0) {
                    continue outer;
                }
                allDeleted = 0;
            }

            ActivityBinding binding = FeedBackActivity.getBinding(activity);

            // A null binding throws the uninitialised-property exception, so the toast and finish
            // are skipped.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String) "binding");
                throw null;
            }

            // The UI steps run once the walk ends, whatever the flag holds.
            binding.progressView.setVisibility(View.GONE);
            ToastUtils.showToast(activity, this.message);

            activity.finish();
            return Unit.INSTANCE;
        }

    }

}
