package sms.app.messages.app.message.box.message.me.adviews;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called when an ad for the given frame could not be shown (kind 0: native, 1: banner): the empty
 * frame is hidden so the dialog shows no blank space.
 */
public final class AdContainerCallback implements Function0<Unit> {
    private final FrameLayout frame;
    private final int kind;

    public AdContainerCallback(FrameLayout frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        frame.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
