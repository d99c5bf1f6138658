/*
 * Adapts a one-argument ad-finished callback into a no-argument action whose behaviour is fixed by
 * kind at construction, so it can be passed wherever a Function0 is expected.
 */
package sms.app.messages.app.message.box.message.me.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing2.MainScopeProvider;
import sms.app.messages.app.message.box.message.me.composejobs.ScheduleSuccessCallback;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class DialogAdAction implements Function0 {
        /**
         * Selects the branch in invoke: 0, 1 and 2 behave identically, and any other value, such
         * as 3, takes the default branch.
         */
        public final int kind;
        /**
         * Receives Boolean.FALSE directly for kinds 0 to 2; in the default branch it is handed to
         * ScheduleSuccessCallback instead.
         */
        public final Function1 $dialogAdFinishedCallback;

        public DialogAdAction(int kind, Function1 function1) {
            this.kind = kind;
            this.$dialogAdFinishedCallback = function1;
        }

        @Override
        public final Object invoke() {
            // kinds 0..2 report an unfinished ad right away, any other kind reports it from the main scope
            switch (this.kind) {
                // The null check throws before invoking if the callback is null; the default
                // branch has no such check.
                case 0:
                    Intrinsics.checkNotNullParameter(this.$dialogAdFinishedCallback, "$dialogAdFinishedCallback");
                    this.$dialogAdFinishedCallback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 1:
                    Intrinsics.checkNotNullParameter(this.$dialogAdFinishedCallback, "$dialogAdFinishedCallback");
                    this.$dialogAdFinishedCallback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 2:
                    Intrinsics.checkNotNullParameter(this.$dialogAdFinishedCallback, "$dialogAdFinishedCallback");
                    this.$dialogAdFinishedCallback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    // Launches ScheduleSuccessCallback with the callback in the scope from
                    // MainScopeProvider; invoke does not call the callback itself here.
                    CoroutineLauncher.launch(MainScopeProvider.getMainScope(), null, new ScheduleSuccessCallback(this.$dialogAdFinishedCallback, null), 3);
                    return Unit.INSTANCE;
            }
        }
    }
