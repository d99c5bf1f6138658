/*
 * Wraps one no-argument callback and, when invoked, branches on the integer fixed at construction.
 * Indexes 0 and 1 pass the callback to CoroutineLauncher.launch on a scope built from the IO
 * dispatcher, wrapped in CallbackLambda or DelayedCallbackLambda. Every other index calls it
 * directly on the caller's thread. Both fields are final, so an instance behaves the same on every
 * call. Every branch returns Unit.INSTANCE, so for indexes 0 and 1 the callback may not have run
 * yet when invoke returns.
 */
package sms.app.messages.app.message.box.message.me.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.dispatcher.IoDispatcher;
import sms.app.messages.app.message.box.message.me.scope.AdConfig;

public final class AdActionWrapper implements Function0<Unit> {
    /**
     * The wrapped action. Several branches pass it to Intrinsics.checkNotNullParameter before
     * running it, under the parameter name written in that branch.
     */
    public final Function0 callback;
    /**
     * Selects the branch in invoke. 0 and 1 run asynchronously. 2 through 18 run synchronously,
     * and so does any other value, negatives included, through the default branch.
     */
    public final int caseIndex;

    /**
     * The callback comes first and the index second. The index is not validated, so any int is
     * accepted.
     */
    public AdActionWrapper(Function0 adLoadListener, int i) {
        this.caseIndex = i;
        this.callback = adLoadListener;
    }

    @Override
    public final Unit invoke() {
        switch (caseIndex) {
            case 0: {
                Function0 function0 = callback;
                int id = AdConfig.ID;
                // The callback runs later inside the launched coroutine, so invoke returns without
                // waiting for it.
                CoroutineLauncher.launch(
                        DispatcherProvider.create(IoDispatcher.INSTANCE),
                        null,
                        new CallbackLambda(function0, null),
                        3);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = callback;
                int id = AdConfig.ID;
                // Same launch as index 0 but with DelayedCallbackLambda, whose body also just runs
                // the callback once.
                CoroutineLauncher.launch(
                        DispatcherProvider.create(IoDispatcher.INSTANCE),
                        null,
                        new DelayedCallbackLambda(function0, null),
                        3);
                return Unit.INSTANCE;
            }
            // From here on every index runs the callback synchronously. The string given to
            // checkNotNullParameter is only the name reported on failure; for example, index 3
            // reports "$adFailedListener".
            case 2: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adLoadListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adFailedListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adLoadListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adFailedListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adFailedListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adLoadListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adFailedListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$adLoadListener");
                function0.invoke();
                return Unit.INSTANCE;
            }
            // Indexes 10 to 13 run the callback with no parameter check first.
            case 10: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$moveToNextScreen");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$dialogAdFinishedCallback");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$dialogAdFinishedCallback");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$dialogAdFinishedCallback");
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$processComplete");
                function0.invoke();
                return Unit.INSTANCE;
            }
            // Any index above 18 or below 0 ends here and behaves exactly like index 18.
            default: {
                Function0 function0 = callback;
                Intrinsics.checkNotNullParameter(function0, "$processComplete");
                function0.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
