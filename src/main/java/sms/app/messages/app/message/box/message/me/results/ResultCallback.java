/*
 * Lets implementers write only accept: the default onActivityResult forwards each ActivityResult
 * to it, so the interface can be registered directly as an activity-result callback.
 */
package sms.app.messages.app.message.box.message.me.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of an activity started for a result.
 */
public interface ResultCallback extends ActivityResultCallback<ActivityResult> {

    void accept(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        accept(result);
    }
}
