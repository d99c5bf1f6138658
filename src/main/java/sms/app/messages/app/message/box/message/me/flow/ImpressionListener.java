/*
 * Single-method callback whose implementations receive the View whose impression is reported.
 */
package sms.app.messages.app.message.box.message.me.flow;

import android.view.View;

/**
 * Told when a view was seen by the user.
 */
public interface ImpressionListener {

    void onImpression(View view);
}
