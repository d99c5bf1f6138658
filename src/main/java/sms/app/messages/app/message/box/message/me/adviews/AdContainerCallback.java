/*
 * As a no-argument Kotlin function, each call first removes every child view, dropping any partly
 * built ad, then marks the frame GONE so it takes no layout space.
 */
package sms.app.messages.app.message.box.message.me.adviews;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ad container callbacks: when the ad could not be shown, the container is hidden (kind 0 native
 * or banner, kind 1 square banner).
 */
public final class AdContainerCallback implements Function0<Unit> {
    private final FrameLayout container;
    private final int kind;

    public AdContainerCallback(FrameLayout container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        container.removeAllViews();
        container.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
