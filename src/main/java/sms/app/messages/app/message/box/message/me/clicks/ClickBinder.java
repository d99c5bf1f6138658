/*
 * Static helper that installs a wrapped click listener, replacing any listener the view already
 * had.
 */
package sms.app.messages.app.message.box.message.me.clicks;

import android.view.View;

import com.selrabex.common.utilities.feedback.custom.LibSafeClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets click handlers that ignore a second tap arriving within a second of the last one.
 */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        // onClick receives the clicked view; setOnClickListener also makes the view clickable.
        view.setOnClickListener(new LibSafeClickListener(onClick));
    }
}
