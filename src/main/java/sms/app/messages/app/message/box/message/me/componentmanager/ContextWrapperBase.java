/*
 * Abstract ContextWrapper whose constructor hands a null base context to the superclass.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import android.content.ContextWrapper;

public abstract class ContextWrapperBase extends ContextWrapper {
    protected ContextWrapperBase() {
        super(null);
    }
}
