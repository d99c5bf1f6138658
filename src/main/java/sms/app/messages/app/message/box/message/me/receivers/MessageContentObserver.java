package sms.app.messages.app.message.box.message.me.receivers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.facebook.login.OooOOOO;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

// Message Content Observer class, extends ContentObserver
public final class MessageContentObserver extends ContentObserver {
    /**
     * Starts at zero, so a row whose _id is zero is treated as already processed and never
     * dispatched.
     */
    private long lastContentId;  // Field to store last processed content id
    private final Context context;  // Used to query the content resolver
    private final MessageRepo conversationRepo;  // Conversation repository
    private final MessageSender sendMessage;
    /**
     * Set only through markOnChangeCalled and never reset here, so once true this observer stops
     * reacting to changes for good.
     */
    private boolean onChangeCalled = false;  // Once set, onChange no longer starts a query

    // Constructor to initialize the properties
    public MessageContentObserver(
            @org.jetbrains.annotations.NotNull Context context,
            @org.jetbrains.annotations.Nullable Handler handler,
            MessageRepo conversationRepo,
            @org.jetbrains.annotations.NotNull MessageSender sendMessage) {
        super(handler);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.sendMessage = sendMessage;
    }

    // Static accessors for code outside this class
    public static final void markOnChangeCalled(MessageContentObserver observer) {
        observer.onChangeCalled = true;
    }

    public static final MessageSender getSendMessage(MessageContentObserver observer) {
        return observer.sendMessage;
    }

    public static final Context getContext(MessageContentObserver observer) {
        return observer.context;
    }

    public static final MessageRepo getConversationRepo(MessageContentObserver observer) {
        return observer.conversationRepo;
    }

    // Function to handle when content of the observed URI changes
    @Override
    public final void onChange(boolean selfChange, @org.jetbrains.annotations.Nullable Uri uri) {
        super.onChange(selfChange, uri);
        if (!onChangeCalled) {
            // The query runs on the IO dispatcher so onChange itself never touches the content
            // resolver on the handler's thread.
            CoroutineLauncher.launch(Dispatchers.getIo(), null, new ObserveSmsUri(uri, this, null), 3);
        }
    }

    /**
     * Process changes in SMS/MMS content.
     *
     * @param observer    The observer whose state is read and updated.
     * @param uri         The URI associated with the content change.
     * @param contentId   The ID of the content that changed.
     * @param sendMessage Callback function to handle sending the changed data as a conversation.
     */
    public static final void processChange(MessageContentObserver observer, @org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable Long contentId, @org.jetbrains.annotations.NotNull AnimeCallback sendMessage) {
        // Both a uri and an id are required; with either missing nothing is queried and
        // lastContentId keeps its value.
        if (uri == null || contentId == null) {
            // Return early if either uri or contentId is null.
            return;
        }

        try {
            // Get the content resolver from the context.
            ContentResolver contentResolver = observer.context.getContentResolver();

            // Define the projection of columns to fetch
            String[] projection = {"_id", "thread_id", "address", "body", "date", "date_sent", "seen", "read", "type", "locked", "status", "error_code", "sub_id"};

            // Query the content resolver to get data for the provided URI.
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);

            if (cursor != null) {
                try {
                    // Only the first row of the result is read, so a uri matching several rows
                    // yields one message.
                    if (cursor.moveToFirst()) {
                        // Retrieve data from the cursor
                        long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("thread_id"));
                        long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));

                        // Check if this message id is different from the last one.
                        if (messageId != observer.lastContentId) {
                            observer.lastContentId = messageId;
                            String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                            String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                            long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                            long date_sent = cursor.getLong(cursor.getColumnIndexOrThrow("date_sent"));
                            boolean seen = cursor.getInt(cursor.getColumnIndexOrThrow("seen")) != 0;
                            boolean read = cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0;
                            int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                            boolean locked = cursor.getInt(cursor.getColumnIndexOrThrow("locked")) != 0;

                            // Retrieve SUB_COL value from the cursor
                            int subCol = -1;
                            // The sub_id column may be absent from the result; in that case subCol
                            // stays at -1.
                            int subColIndex = cursor.getColumnIndex("sub_id");
                            if (subColIndex != -1) {
                                subCol = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
                            }
                            // A zero reads the same column again, so the value stays zero whenever
                            // the column exists.
                            if (subCol == 0) {
                                subCol = cursor.getColumnIndex("sub_id") != -1 ? cursor.getInt(cursor.getColumnIndexOrThrow("sub_id")) : -1;
                            }

                            int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                            int errorCode = cursor.getInt(cursor.getColumnIndexOrThrow("error_code"));

                            // The cursor is closed before the message is dispatched; if an
                            // exception is thrown before this point the cursor is left open.
                            cursor.close();

                            // Create a conversation object with extracted data.
                            Message conversation = new Message(
                                    threadId,
                                    messageId,
                                    address != null ? address : "",
                                    type,
                                    "sms",
                                    date,
                                    date_sent,
                                    seen,
                                    read,
                                    locked,
                                    subCol,
                                    false,
                                    body,
                                    errorCode,          // this is the value for errorCode
                                    status,             // this is the value for status
                                    null,
                                    null,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    67076096,           // mask of parameters left at their defaults
                                    null
                            );

                            // Launch a coroutine to call the provided callback with the created conversation object and other data.
                            CoroutineLauncher.launch(Dispatchers.getIo(), null, new UpdateConversationJob(observer, messageId, conversation, threadId, sendMessage, null), 3);
                        } else {
                            // If the message id is the same as lastContentId, close the cursor without further processing.
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    // Log any exceptions that occur while processing the cursor data.
                    Logger.log("MessageAppLog", "onChange: " + e.getMessage());
                }
            }
        } catch (Exception e) {
            // Log any exceptions that occur while querying the content resolver.
            OooOOOO.OooOOOo("Error while getting data: ", e.getMessage(), "MessageAppLog");
        }
    }

}
