/*
 * Owns a screen's MutableLiveData. The static accessor hands that LiveData to code that posts or
 * observes values.
 */
package sms.app.messages.app.message.box.message.me.state;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the observable state of a screen.
 */
public class StateHolder {

    /**
     * Starts with no value set, so observers get nothing until something posts the first state.
     */
    private final MutableLiveData<Object> state = new MutableLiveData<>();

    public static MutableLiveData<Object> getState(StateHolder holder) {
        return holder.state;
    }
}
