/*
 * Handles clicks on the call-end screen. Types 0, 1 and 2 select one of three tabs through static
 * helpers on CallEndActivity. Any other type queries the device call log for the newest number and
 * passes the result to a CallActionFunction built with mode 0. That callback always gets a pair:
 * the number with true on success, or an empty string with false when there is no cursor, the log
 * is empty, or an exception is thrown.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final CallEndActivity activity;

    public ViewClickListener(CallEndActivity callEndActivity, int type) {
        this.type = type;
        this.activity = callEndActivity;
    }

    @Override
    public final void onClick(View view) {
        CallEndActivity callEndActivity = this.activity;
        switch (type) {
            case 0:
                CallEndActivity.selectFirstTab(callEndActivity);
                return;
            case 1:
                CallEndActivity.selectSecondTab(callEndActivity);
                return;
            case 2:
                CallEndActivity.selectThirdTab(callEndActivity);
                return;
            default:
                int i = CallEndActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callEndActivity, "this$0");

                // Reads the most recent number from the call log and passes it on
                CallActionFunction lastCallNumberCallback = new CallActionFunction(callEndActivity, 0);
                try {
                    Uri uri = CallLog.Calls.CONTENT_URI;
                    String[] strArr = {CallLog.Calls.NUMBER};
                    // Only the NUMBER column is projected, so index 0 below is that column, and
                    // "date DESC" puts the newest call in the first row. If the call-log
                    // permission is missing, the provider throws a SecurityException, which the
                    // catch below turns into ("", false).
                    Cursor query = callEndActivity.getContentResolver().query(uri, strArr, null, null, "date DESC");

                    if (query != null && query.moveToFirst()) {
                        String number = query.getString(0);
                        // A null number throws here inside the try, so it also ends in the catch
                        // as ("", false).
                        Intrinsics.checkNotNull(number);
                        lastCallNumberCallback.invoke(number, true);
                        query.close();
                    } else {
                        // Reached when the provider returns no cursor or the log has no rows; an
                        // open cursor is still closed before the callback runs.
                        if (query != null) {
                            query.close();
                        }
                        lastCallNumberCallback.invoke("", false);
                    }
                } catch (Exception unused) {
                    lastCallNumberCallback.invoke("", false);
                }
                return;
        }
    }
}
