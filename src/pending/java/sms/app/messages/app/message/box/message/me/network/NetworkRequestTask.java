/*
 * Wraps one of two static calls on the request type b in a Runnable, with the mode fixed at
 * construction. run() passes the stored request to the chosen method and returns nothing.
 */
package sms.app.messages.app.message.box.message.me.network;

import com.applovin.impl.sdk.network.b;

/**
 * Runs {@link b#HISPj7KHQ7(b)} for mode 0 and {@link b#eyd3OXAZgV(b)} for any other mode.
 */
public final class NetworkRequestTask implements Runnable {
    public final int mode;
    public final b request;

    public NetworkRequestTask(b request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        int m = mode;
        b r = request;
        // Only mode 0 is distinct; every other value takes the eyd3OXAZgV call.
        switch (m) {

            case 0: {
                b.HISPj7KHQ7(r);
                return;
            }
            default: {
                b.eyd3OXAZgV(r);
                return;
            }
        }
    }

}
