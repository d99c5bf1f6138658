/*
 * Zero-argument callback that finishes a broadcast's pending result when invoked, with branch
 * choosing what else happens. Branch 0 first logs a noti_button_click event with button set to
 * call, while branch 1 and any other value only finish. Branches 0 and default also send an
 * IllegalStateException's message to Logger. Every branch swallows exceptions and returns Unit, so
 * a second invoke, where finish throws IllegalStateException, just prints the trace.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.logging.Logger;

public final class ReceiverFinishAction implements Function0 {
    public final int branch;

    public final BroadcastReceiver.PendingResult pendingResult;
    public ReceiverFinishAction(BroadcastReceiver.PendingResult pendingResult, int branch) {
	    this.branch = branch;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                int requestCode = ActionCallReceiver.requestCode;
                // logEvent shares the try with finish(), so finish() runs only if logging returns
                // normally.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "call");
                    Analytics.logEvent(bundle, "noti_button_click");
                    pendingResult.finish();
	    } catch (IllegalStateException e) {
                    Logger.logError("IllegalStateException: ", String.valueOf(e.getMessage()));
		    e.printStackTrace();
	        } catch (Exception e) {
                    e.printStackTrace();
		}
                return Unit.INSTANCE;
	    case 1 :
	        int requestCode2 = SmsDeliveredReceiver.requestCode;
		try {
                    // For example, new ReceiverFinishAction(result, 1).invoke() finishes result
                    // and returns Unit with nothing logged.
                    pendingResult.finish();
	        } catch (IllegalStateException e) {
                    e.printStackTrace();
	        } catch (Exception e) {
                    e.printStackTrace();
	        }
		return Unit.INSTANCE;
	    default :
		int requestCode3 = SmsDeliveredReceiver.requestCode;
		try {
                    pendingResult.finish();
	    } catch (IllegalStateException e) {
                    Logger.logError("IllegalStateException0:", String.valueOf(e.getMessage()));
            e.printStackTrace();
	        } catch (Exception e) {
                    e.printStackTrace();
		}
	        return Unit.INSTANCE;
        }
	}
}
