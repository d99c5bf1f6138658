package sms.app.messages.app.message.box.message.me.o00000o0;

import android.view.View;

/**
 * A class that holds the views of one inflated layout; Wja3o2vx62() gives the outermost view.
 */
public interface Wja3o2vx62 {
    View Wja3o2vx62();
}
