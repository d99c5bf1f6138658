/*
 * A Function0 that sets an ad container to GONE, then runs a wrapped callback and returns Unit.
 * The banner coroutines wrap one of their callbacks in it so the container is hidden whenever that
 * callback fires.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewHideAction implements Function0 {
    public final FrameLayout adContainer;
    /**
     * Every case (0, 1, 2 or any other value) does the same hide-then-invoke, so kind does not
     * change the outcome.
     */
    public final int kind;
    public final Function0 onDoneCallback;

    public ViewHideAction(FrameLayout frameLayout, Function0 function0, int i) {
        this.kind = i;
        this.adContainer = frameLayout;
        this.onDoneCallback = function0;
    }

    @Override
    public final Object invoke() {
        int flags = this.kind;
        Function0 function0 = this.onDoneCallback;
        FrameLayout frameLayout = this.adContainer;
        switch (flags) {
            case 0:
                // Hiding first means the callback already sees the container as GONE.
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
