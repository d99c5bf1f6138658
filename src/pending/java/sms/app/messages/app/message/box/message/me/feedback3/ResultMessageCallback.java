/*
 * Handles two-argument callbacks for a feedback activity, chosen by the kind code. Kind 0 forwards
 * a category and sub-category pair to onSubCategorySelected and returns its result. Any other kind
 * receives a success flag and a message, then launches a coroutine on the IO scope. On failure
 * that is a FallbackCoroutine; on success it is a CacheClearCoroutine that carries the message.
 * The call returns Unit at once, without waiting for either coroutine.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.dispatcher.IoDispatcher;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.scopes.AdConfig;

public final class ResultMessageCallback implements Function2 {

    /**
     * 0 selects a sub-category; any other value treats the arguments as a result flag and message.
     */
    public final int kind;
    public final FeedBackActivity activity;

    public
    ResultMessageCallback(FeedBackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        Object result;
        int kind = this.kind;
        FeedBackActivity activity = this.activity;

        switch (kind) {

            case 0:

                String category = (String) first;
                String subCategory = (String) second;

                result = FeedBackActivity.onSubCategorySelected(
                        activity,
                        category,
                        subCategory);

                break;
            default:

                // Unboxing throws NullPointerException if the first argument is null. The message
                // must be non-null for both outcomes, though only the success path passes it on.
                boolean success = (Boolean) first;
                String message = (String) second;

                int position = FeedBackActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter((Object) activity, (String) "this$0");
                Intrinsics.checkNotNullParameter((Object) message, (String) "message");

                // Both launches use the same IO scope and mask 3; they differ only in which
                // coroutine is started.
                if (!success) {

                    int launchMode = AdConfig.LAUNCH_MODE;
                    CoroutineLauncher.launch$default(
                            DispatcherProvider.scopeFor(IoDispatcher.INSTANCE),
                            null,
                            new FallbackCoroutine(activity, null),
                            3);

                } else {

                    int launchMode = AdConfig.LAUNCH_MODE;
                    CoroutineLauncher.launch$default(
                            DispatcherProvider.scopeFor(IoDispatcher.INSTANCE),
                            null,
                            new CacheClearCoroutine(activity, message, null),
                            3);

                }

                result = Unit.INSTANCE;
                break;
        }

        return result;
    }

}
