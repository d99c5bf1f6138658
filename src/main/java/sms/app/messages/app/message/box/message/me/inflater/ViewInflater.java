package sms.app.messages.app.message.box.message.me.inflater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs a plain block as a coroutine of the given scope.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /**
     * Launches {@code block} in {@code scope}, in {@code context} when one is given; {@code unused}
     * is the defaulted-argument slot of the original call.
     */
    public static Job runInBackground(Function0<?> block, CoroutineContext context, CoroutineScope scope, Object unused) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                    block.invoke();
                    return Unit.INSTANCE;
                });
    }
}
