/*
 * Shows a running call timer on the incoming call popup. Each run formats the fragment's stored
 * elapsed seconds, writes them into the duration text view, adds one to the count and reposts
 * itself on the fragment's handler. It therefore keeps ticking once a second until it is removed
 * from that handler.
 */
package sms.app.messages.app.message.box.message.me.callui;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CallDurationTicker implements Runnable {
    public final IncomingCallFragment fragment;

    public CallDurationTicker(IncomingCallFragment incomingCallFragment) {
        this.fragment = incomingCallFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IncomingCallFragment incomingCallFragment = this.fragment;
        // Splits the stored seconds into parts: 3725 gives 1 hour, 2 minutes (125 / 60) and 5
        // seconds.
        int hours = IncomingCallFragment.getDuration(incomingCallFragment) / 3600;
        int minutes = (IncomingCallFragment.getDuration(incomingCallFragment) % 3600) / 60;
        int seconds = IncomingCallFragment.getDuration(incomingCallFragment) % 60;
        // The hours column only appears from one hour on, so 3725 shows 01:02:05 while 125 shows
        // 02:05.
        if (IncomingCallFragment.getDuration(incomingCallFragment) >= 3600) {
            String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setText(format);
        } else {
            String format2 = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            IncomingCallFragment.bindingOf(incomingCallFragment).callPopup.tvCallDuration.setText(format2);
        }
        // advance the elapsed seconds and tick again in one second
        IncomingCallFragment.setDuration(incomingCallFragment, IncomingCallFragment.getDuration(incomingCallFragment) + 1);
        IncomingCallFragment.handlerOf(incomingCallFragment).postDelayed(this, 1000L);
    }
}
