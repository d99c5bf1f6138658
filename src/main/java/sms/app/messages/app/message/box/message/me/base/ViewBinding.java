package sms.app.messages.app.message.box.message.me.base;

import android.view.View;

/**
 * A class that holds the views of one inflated layout.
 */
public interface ViewBinding {
    /** The outermost view of the layout. */
    View getRoot();
}
