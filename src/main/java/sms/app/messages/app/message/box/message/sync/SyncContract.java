/*
 * Extends MessageSyncListener with sync entry points that return nothing. Their outcomes reach the
 * caller through the Kotlin function objects passed in.
 */
package sms.app.messages.app.message.box.message.sync;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityFunction;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;

/**
 * The provider sync as the screens use it: each call starts a background job and returns.
 */
public interface SyncContract extends MessageSyncListener {
    void syncContacts(Function0 successAddDatabase, Function1 function);

    void syncConversations(boolean flag, Function1 callback, Function0 function);

    void syncMessages(Function0 successAddDatabase);

    void loadMessagesFor(Uri uri, List addresses, Function1 function);

    void syncDatabase(Function0 function);

    void refreshAll();

    void loadMessages(HomeActivityFunction homeFunction, Function1 callback);

    void processRequest(RefreshRequest request);
}
