/*
 * Empty abstract subclass of the raw, untyped AsyncTask; subclasses supply the work.
 */
package sms.app.messages.app.message.box.message.me.mms;

import android.os.AsyncTask;

public abstract class BaseAsyncTask extends AsyncTask {
}
