/*
 * Dispatches on a case id fixed at construction; any case other than 8 ignores broadcasts. The
 * intent action is not inspected, so every broadcast this receiver gets triggers checkLocked. For
 * case 8, target must be a LockStateMonitor.
 */
package sms.app.messages.app.message.box.message.me.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.lifecycle2.LockStateMonitor;

/**
 * Receiver picked by its case id; case 8 re-checks the device lock state of its LockStateMonitor
 * when the screen turns on or off.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    private final Object target;
    private final int caseId;

    public ScreenReceiver(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (caseId == 8) {
            ((LockStateMonitor) target).checkLocked();
        }
    }
}
