/*
 * Runs one of fifteen different no-argument callbacks through a single Function0, chosen by the
 * branch number given at construction. Each branch casts the two stored objects to the types it
 * expects, so the creator must pair each branch number with the right objects; a mismatch only
 * surfaces as a ClassCastException when invoke runs. Some branches hand off to a static helper and
 * return its result. The others do their work inline (logging, starting services or activities,
 * updating views) and return Unit. Any branch value other than 0 to 13 falls through to the
 * ad-wait cleanup in the default case.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.example.demoapp.caller.receiver.CallStateReceiver;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import sms.app.messages.app.message.box.message.me.incoming.CursorMapper;
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;
import sms.app.messages.app.message.box.message.me.incoming.ConversationSyncHandler;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;
import sms.app.messages.app.message.box.message.sync.ConversationActionDispatcher;
import sms.app.messages.app.message.box.message.sync.SyncPartAction;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.binding.MessageDetailBinding;
import sms.app.messages.app.message.box.message.me.handler.MessageActionHandler;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestFutureTarget;
import sms.app.messages.app.message.box.message.me.callback.RestartCallback;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class DeferredAction implements Function0 {
    /**
     * Picks the switch case in invoke; it is fixed for the object's lifetime, so one instance
     * always runs the same action.
     */
    public final int branch;
    /**
     * The two captured values for the chosen branch; their runtime types depend entirely on
     * branch, for example an Activity in second for branch 0 or a Cursor in second for branch 5.
     */
    public final Object first, second;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            // Runs the supplied callback first and only then finishes the activity, so the
            // callback still sees a live activity.
            case 0:
                ((Function0) obj2).invoke();
                ((Activity) obj).finish();
                return Unit.INSTANCE;
            case 1:
                return CursorMapper.loadFromUri((CursorMapper) obj2, (Uri) obj);
            case 2:
                return ConversationSyncHandler.onMessageReceived((ConversationSyncHandler) obj2, (Message) obj);
            case 3:
                // Maps the message category to an event label: type 1 gives "transaction", 2 gives
                // "otps", 3 gives "offers", and anything else starts as "all".
                Message message = (Message) obj2;
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(message, "$message");
                String str;
                if (message.getMessageCatType() == 1) {
                    str = "transaction";
                } else if (message.getMessageCatType() == 2) {
                    str = "otps";
                } else if (message.getMessageCatType() == 3) {
                    str = "offers";
                } else {
                    // A recipient with a saved contact name marks the message as personal
                    str = "all";
                    ArrayList<Recipient> recipients = conversation.getRecipients();
                    // The loop stops at the first recipient whose contact has a non-empty name; a
                    // null contact or an empty name is skipped. For example, recipients [no
                    // contact, contact named ""] leave the label "all".
                    if (!recipients.isEmpty()) {
                        Iterator<Recipient> iterator = recipients.iterator();
                        while (iterator.hasNext()) {
                            Contact contact = iterator.next().getContact();
                            if (contact != null) {
                                String contactName = contact.getName();
                                if (contactName != null && contactName.length() > 0) {
                                    str = "personal";
                                    break;
                                }
                            }
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("category", str);
                Analytics.logEvent(bundle, "message_received");
                // The conversation takes the message's raw category type after the event is
                // logged, and this happens even when the label came from the recipient check.
                conversation.setMessageCatType(message.getMessageCatType());
                return Unit.INSTANCE;
            case 4:
                Conversation conversation2 = (Conversation) obj2;
                SmsSyncRepository smsSyncRepository = (SmsSyncRepository) obj;
                // An empty snippet is not parsed at all, and the dispatcher is never created for
                // it.
                if (conversation2.getSnippet().length() > 0) {
                    Analytics.parseSnippet(conversation2.getSnippet(), new ConversationActionDispatcher(conversation2, smsSyncRepository, 0));
                }
                return Unit.INSTANCE;
            case 5:
                SmsSyncRepository smsSyncRepository2 = (SmsSyncRepository) obj2;
                // Reads the part from the cursor's current row with the repository's cursor
                // mapper, so the cursor must already be positioned on a valid row.
                MmsPart mmsPart = (MmsPart) ((CursorQuery) SmsSyncRepository.getCursorToPart(smsSyncRepository2)).readMmsPart((Cursor) obj);
                // Saving the part is handed to a coroutine on the shared scope; the value returned
                // is whatever the launcher returns, not the part itself.
                return CoroutineLauncher.launch(Dispatchers.getScope(), null, new SyncPartAction(smsSyncRepository2, mmsPart, null), 3);
            case 6:
                return MessageSender.handleMessage((MessageSender) obj2, (Message) obj);
            case 7:
                return MessageSender.handlePart((MessageSender) obj2, (MmsPart) obj);
            case 8:
                BackupActivity backupActivity = (BackupActivity) obj2;
                MessageDetailBinding messageDetailBinding = (MessageDetailBinding) obj;
                int i2 = BackupActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                Intrinsics.checkNotNullParameter(messageDetailBinding, "$this_apply");
                Analytics.logEvent(null, "bckup_rest_restore_cancel");
                // Asks the view model to stop the running backup before the cancel control is
                // hidden, so a second tap cannot reach the same action.
                backupActivity.getViewModel().stopBackup();
                View view = messageDetailBinding.actionIcon;
                Intrinsics.checkNotNullExpressionValue(view, "progressCancel");
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 9:
                BackupActivity backupActivity2 = (BackupActivity) obj2;
                BackupFile backupFile = (BackupFile) obj;
                int i3 = BackupActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(backupActivity2, "this$0");
                Intrinsics.checkNotNullParameter(backupFile, "$restoreFile");
                int i4 = RestoreBackupService.NOTIFICATION_ID;
                String path = backupFile.getPath();
                Intrinsics.checkNotNullParameter(path, "filePath");
                // The restore service receives the backup's path as an extra under a start action;
                // the path comes straight from the chosen BackupFile.
                Intent putExtra = new Intent(backupActivity2, (Class<?>) RestoreBackupService.class).setAction("sms.app.messages.app.message.box.message.me.ACTION_START").putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", path);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                backupActivity2.startService(putExtra);
                return Unit.INSTANCE;
            case 10:
                Context context = (Context) obj2;
                RestartCallback restartCallback = (RestartCallback) obj;
                // The flag and the call-state resets run before the restart, so HomeActivity
                // starts with the cleared state.
                Analytics.setRestartPending(true);
                CallStateReceiver.resetEndCallFlag();
                CallStateReceiver.clearCallState();
                // NEW_TASK lets a non-activity Context start the activity, and CLEAR_TASK removes
                // the existing task so HomeActivity becomes its only root.
                context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // The completion callback is optional and runs after the restart intent is sent;
                // when it is null, nothing further happens.
                Function0 onComplete = restartCallback.getOnComplete();
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                ConversationInfoActivity conversationInfoActivity = (ConversationInfoActivity) obj2;
                String str2 = (String) obj;
                ConversationInfoCompanion conversationInfoCompanion = ConversationInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$address");
                Analytics.logEvent(null, "conver_info_phone_number_copy");
                AppUtilsKt.copyToClipboard(conversationInfoActivity, str2);
                // The toast is shown only below Android 13, because from that version the system
                // shows its own confirmation when something is copied to the clipboard.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    String string = conversationInfoActivity.getResources().getString(R.string.info_copied_address);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(conversationInfoActivity, string);
                }
                return Unit.INSTANCE;
            case 12:
                return MessageActionHandler.handleMessage((MessageActionHandler) obj2, (Message) obj);
            case 13:
                RemoteViews remoteViews = (RemoteViews) obj2;
                FutureTarget futureTarget = (FutureTarget) obj;
                Intrinsics.checkNotNullParameter(remoteViews, "$remoteViews");
                Intrinsics.checkNotNullParameter(futureTarget, "$futureGet");
                try {
                    // get() blocks the calling thread until the image load finishes, and the
                    // bitmap is then placed in the photo view of the remote views.
                    remoteViews.setImageViewBitmap(R.id.photo, (Bitmap) ((RequestFutureTarget) futureTarget).get());
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    // Interruption and load failure are both rethrown unchecked, so a failed image
                    // load ends the invoke call with a RuntimeException instead of returning Unit.
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            default:
                AdViewHolder adViewHolder = (AdViewHolder) obj2;
                Handler handler = (Handler) obj;
                Intrinsics.checkNotNullParameter(adViewHolder, "$adWaitRunnable");
                Intrinsics.checkNotNullParameter(handler, "$adWaitHandler");
                // The holder's element is the pending wait runnable; when it is null nothing was
                // scheduled, so there is nothing to remove from the handler.
                Runnable runnable = (Runnable) adViewHolder.element;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                return Unit.INSTANCE;
        }
    }
}
