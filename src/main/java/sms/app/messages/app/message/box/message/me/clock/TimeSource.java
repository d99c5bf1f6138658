/*
 * Reads the current time in milliseconds from one of two clocks, chosen by the kind fixed at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.clock;

import android.os.SystemClock;

public final class TimeSource implements Clock {
    
    public final int kind;
    
    public TimeSource(int i) {
        this.kind = i;
    }
    
    public final long currentMillis() {
        // Kind 0 gives elapsedRealtime, counted since boot and unaffected by wall-clock changes;
        // any other value, such as 1, gives System.currentTimeMillis.
        switch (this.kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
