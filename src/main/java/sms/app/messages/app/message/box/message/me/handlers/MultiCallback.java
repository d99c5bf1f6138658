/*
 * Lets one object serve as the callback for many Firebase, Play services, ad, Realm, emoji,
 * event-bus and activity-result APIs by pairing an integer kind with an untyped target. Each
 * callback method casts target to the type it expects and forwards the call, either to a static
 * helper or to a method on that target. Methods with a switch choose the target type and behaviour
 * from kind; the others ignore kind entirely. Both fields are set once in the constructor and
 * never change, so the creator must pair each kind with a target of the matching type and register
 * the instance only for the interface that kind serves, or the first cast throws
 * ClassCastException. Kind numbers are read separately by each method, so the same number can mean
 * different things in different callbacks.
 */
package sms.app.messages.app.message.box.message.me.handlers;

import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.selrabex.common.utilities.ads.AdModuleController;

import io.realm.kotlin.internal.interop.DataInitializationCallback;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.notifycompat.NotificationChecker;
import sms.app.messages.app.message.box.message.me.dispatch.MultiDispatcher;
import sms.app.messages.app.message.box.message.me.documents.DocumentTreeLister;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.HomeBinding;
import sms.app.messages.app.message.box.message.me.premium.ProgressDialogs;
import sms.app.messages.app.message.box.message.me.store.ExpiryStore;
import sms.app.messages.app.message.box.message.me.transport.EventLogger;
import sms.app.messages.app.message.box.message.me.transport.TransportClient;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.results.ResultListener;
import sms.app.messages.app.message.box.message.me.appset.ShareTarget;
import sms.app.messages.app.message.box.message.me.flow.ImpressionListener;
import sms.app.messages.app.message.box.message.me.flow.TriggerEmitter;
import sms.app.messages.app.message.box.message.me.triggers.TriggerEvent;
import sms.app.messages.app.message.box.message.me.impressions.SettingsListener;
import sms.app.messages.app.message.box.message.me.impressions.ImpressionTracker;
import sms.app.messages.app.message.box.message.me.realm.RealmCoreUtils;
import sms.app.messages.app.message.box.message.me.callbacks.ErrorCallback;
import sms.app.messages.app.message.box.message.me.callbacks.CompletionCallback;
import sms.app.messages.app.message.box.message.me.predicates.ValuePredicate;
import sms.app.messages.app.message.box.message.me.events.SubscriberCallback;
import sms.app.messages.app.message.box.message.me.events.EventHandler;
import sms.app.messages.app.message.box.message.me.events.EventHandlerImpl;
import sms.app.messages.app.message.box.message.me.strings.StringExtensions;
import sms.app.messages.app.message.box.message.me.snapshot.BoxSnapshot;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.CoroutineDispatchers;
import sms.app.messages.app.message.box.message.me.receivers.SwitchFunction0;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;
import sms.app.messages.app.message.box.message.sync.SyncContract;
import sms.app.messages.app.message.box.message.me.keyboard.EmojiKeyboard;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiGridPage;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiSelectionListener;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiSelectListener;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiViewHolder;
import sms.app.messages.app.message.box.message.me.config.RemoteConfig;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.backup3.AppDismissListener;
import sms.app.messages.app.message.box.message.me.launcher.ScreenLauncher;
import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction;
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.busevents.SetAsDefaultEvent;
import sms.app.messages.app.message.box.message.me.ui.ViewInflater;

/**
 * Interfaces whose methods share a name, such as the two then overloads from Continuation and
 * SuccessContinuation, are told apart by parameter type, not by kind, so one instance can be
 * reached through either overload.
 */
public final class MultiCallback implements Continuation, CompletionCallback, ErrorCallback, Deferred.DeferredHandler, ProgramaticContextualTriggers.Listener, ImpressionListener, MetricsLoggerClient.EngagementMetricsLoggerInterface, SuccessContinuation, EventLogger, OnAdInspectorClosedListener, ResultListener, OnSuccessListener, DataInitializationCallback, SubscriberCallback, ValuePredicate, EmojiSelectionListener, HomeBinding.ActivityResultHandler {
    // Selects which wrapped target type and behaviour each callback uses.
    public final int kind;
    /**
     * Receiver or argument that every callback forwards to; its runtime type must match what the
     * branch for kind casts it to, for example a BackupActivity for kind 22 in onActivityResult or
     * a TaskCompletionSource for kind 3 in apply.
     */
    public final Object target;

    /**
     * Stores the pair as given with no checks, so a mismatched kind and target goes unnoticed
     * until a callback fires and its cast fails.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind; the target must be a BoxSnapshot, and a null target makes
     * checkNotNullParameter throw before any handler is built.
     */
    @Override
    public final EventHandler createEventHandler() {
        BoxSnapshot dispatcher = (BoxSnapshot) this.target;
        Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
        return new EventHandlerImpl(dispatcher);
    }

    /**
     * Kinds 22 to 28 each select an activity type; every other kind falls to the default branch
     * and treats the target as a SetAsDefaultScreenActivity, so an unexpected kind fails with a
     * cast error rather than being ignored.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 22:
                BackupActivity backupActivity = (BackupActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = BackupActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // A result code of -1 is Activity.RESULT_OK; any other code, such as a cancelled
                // picker, only logs the denial event and returns.
                if (activityResult.getResultCode() == -1) {
                    Analytics.logEvent(null, "bckup_rest_allow_perm_access_media");
                    Intent data2 = activityResult.getData();
                    // A success result with no data intent ends silently: no permission is taken
                    // and no toast is shown.
                    if (data2 != null) {
                        Uri data3 = data2.getData();
                        // Keeps only the read and write URI grant bits (1 and 2) of the returned
                        // flags, the bits takePersistableUriPermission accepts; for example flags
                        // 0x43 become 0x3.
                        int flags = data2.getFlags() & 3;
                        ContentResolver contentResolver = backupActivity.getContentResolver();
                        // Throws if the returned intent carries no Uri, before any permission is
                        // requested.
                        Intrinsics.checkNotNull(data3);
                        contentResolver.takePersistableUriPermission(data3, flags);
                        // Resolves the picked tree to its root document and accepts the choice
                        // only if that document's display name equals "Backups" and the tree Uri
                        // string also contains "messages"; either check failing drops to the toast
                        // below.
                        if (Intrinsics.areEqual(new DocumentTreeLister(null, backupActivity, DocumentsContract.buildDocumentUriUsingTree(data3, DocumentsContract.getTreeDocumentId(data3))).getDisplayName(), "Backups")) {
                            String path = data3.toString();
                            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                            if (StringExtensions.contains(path, "messages", false)) {
                                ProgressDialogs.showLoading(backupActivity, backupActivity.getResources().getString(R.string.fetch_backup_file));
                                // Saves the tree Uri under downloadUri so the restore work started
                                // through requestPermission can read it back; the persisted grant
                                // taken above keeps that Uri usable after the activity goes away.
                                backupActivity.getPreferenceStore().putString("downloadUri", data3.toString());
                                backupActivity.requestPermission(new AppDismissListener(backupActivity, 2));
                                return;
                            }
                        }
                        // Reached when the folder name or path check fails; the persisted grant
                        // already taken is not released, but the user is asked to pick the correct
                        // folder.
                        Analytics.logEvent(null, "bckup_rest_dont_allow_perm_access_media");
                        String string = backupActivity.getString(R.string.select_correct_restore_folder);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtils.show(backupActivity, string);
                    }
                } else {
                    Analytics.logEvent(null, "bckup_rest_perm_access_media");
                }
                return;
            case 23:
                BlockingActivity blockingActivity = (BlockingActivity) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = BlockingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // On success, posts SetAsDefaultEvent for bus subscribers and then runs the
                // repository steps strictly in order: refreshAll, clearExpired, loadWithCallbacks,
                // then syncDatabase.
                if (activityResult2.getResultCode() == -1) {
                    Analytics.logEvent(null, "block_set_as_default_success");
                    Analytics.logScreenEvent("set_as_default_success", "block");
                    AppEventBus.getDefault().post(new SetAsDefaultEvent());
                    SmsSyncRepository smsSyncRepository = blockingActivity.syncRepository;
                    // Each step re-reads syncRepository and checks it again; if it is unset at any
                    // point, throwUninitializedPropertyAccessException throws, so the throw null
                    // lines that follow are never reached.
                    if (smsSyncRepository != null) {
                        ((SyncContract) smsSyncRepository).refreshAll();
                        SmsSyncRepository smsSyncRepository2 = blockingActivity.syncRepository;
                        if (smsSyncRepository2 != null) {
                            ExpiryStore.clearExpired(smsSyncRepository2);
                            SmsSyncRepository smsSyncRepository3 = blockingActivity.syncRepository;
                            if (smsSyncRepository3 != null) {
                                ExpiryStore.loadWithCallbacks(smsSyncRepository3, new ActivityLaunchLambda(3), new SwitchFunction0(21));
                                SmsSyncRepository smsSyncRepository4 = blockingActivity.syncRepository;
                                if (smsSyncRepository4 != null) {
                                    ((SyncContract) smsSyncRepository4).syncDatabase(new SwitchFunction0(22));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                        throw null;
                    }
                } else {
                    // On cancel, both analytics events are logged and the activity is told through
                    // onDefaultCancelled, but the repository is not touched.
                    Analytics.logScreenEvent("set_as_default_cancel", "block");
                    Analytics.logEvent(null, "block_set_as_default_cancel");
                    blockingActivity.onDefaultCancelled();
                }
                // Runs after either branch, so the ScreenLauncher work is started on the IO
                // dispatcher whether the user accepted or cancelled.
                ViewInflater.inflate(new ScreenLauncher(blockingActivity, true, 2), null, CoroutineDispatchers.getIO(), null, 3);
                return;
            case 24:
                ConversationInfoActivity conversationInfoActivity = (ConversationInfoActivity) obj2;
                ActivityResult activityResult3 = (ActivityResult) obj;
                ConversationInfoCompanion conversationInfoCompanion = ConversationInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(conversationInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult3, "result");
                // Success and cancel differ only in the event logged; both start the same
                // ScreenLauncher work on the IO dispatcher.
                if (activityResult3.getResultCode() == -1) {
                    Analytics.logEvent(null, "conver_info_set_as_default_success");
                    ViewInflater.inflate(new ScreenLauncher(conversationInfoActivity, true, 2), null, CoroutineDispatchers.getIO(), null, 3);
                    return;
                }
                Analytics.logEvent(null, "conver_info_set_as_default_cancel");
                ViewInflater.inflate(new ScreenLauncher(conversationInfoActivity, true, 2), null, CoroutineDispatchers.getIO(), null, 3);
                return;
            case 25:
                MMSMediaActivity mMSMediaActivity = (MMSMediaActivity) obj2;
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i4 = MMSMediaActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mMSMediaActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                // On success the launcher work is started before onDefaultSet is called; on cancel
                // only the launcher work runs.
                if (activityResult4.getResultCode() == -1) {
                    ViewInflater.inflate(new ScreenLauncher(mMSMediaActivity, true, 2), null, CoroutineDispatchers.getIO(), null, 3);
                    mMSMediaActivity.onDefaultSet();
                    return;
                }
                ViewInflater.inflate(new ScreenLauncher(mMSMediaActivity, true, 2), null, CoroutineDispatchers.getIO(), null, 3);
                return;
            case 26:
                // Kind 26 hands the whole result to MessagesReplyActivity, which does its own
                // checks.
                MessagesReplyActivity.handleResult((MessagesReplyActivity) obj2, (ActivityResult) obj);
                return;
            case 27:
                ScheduleActivity scheduleActivity = (ScheduleActivity) obj2;
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i5 = ScheduleActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(scheduleActivity, "this$0");
                // The result content is ignored; only the system's current exact-alarm state
                // matters after returning from the settings screen.
                Intrinsics.checkNotNullParameter(activityResult5, "<unused var>");
                // Below Android 12 (API level S) nothing happens, because canScheduleExactAlarms
                // does not exist there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(scheduleActivity, AlarmManager.class);
                    // A missing AlarmManager or a still-denied permission returns without
                    // notifying the activity.
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        scheduleActivity.onExactAlarmGranted();
                        return;
                    }
                    return;
                }
                return;
            case 28:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) obj2;
                ActivityResult activityResult6 = (ActivityResult) obj;
                int i6 = NotificationSettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult6, "<unused var>");
                // Ignores the result and asks again whether notifications are now enabled,
                // refreshing the settings screen only when they are.
                if (new NotificationChecker(notificationSettingsActivity).isEnabled()) {
                    notificationSettingsActivity.refreshSettings();
                    return;
                }
                return;
            default:
                SetAsDefaultScreenActivity setAsDefaultScreenActivity = (SetAsDefaultScreenActivity) obj2;
                ActivityResult activityResult7 = (ActivityResult) obj;
                int i7 = SetAsDefaultScreenActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(setAsDefaultScreenActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult7, "result");
                // On success, clears the companion's state and unsubscribes from the
                // "set_as_default_cancel" topic, with the same DialogIntentAction given to both
                // the completion and failure listeners.
                if (activityResult7.getResultCode() == -1) {
                    DialogIntentAction dialogIntentAction = new DialogIntentAction(28);
                    int i8 = RemoteConfig.INSTANCE;
                    ConversationInfoCompanion.clear();
                    // The unsubscribe runs asynchronously; the analytics event and
                    // onDefaultResult(true) below run at once without waiting for it to finish.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("set_as_default_cancel").addOnCompleteListener(new MultiDispatcher(dialogIntentAction, 1)).addOnFailureListener(new com.facebook.login.OooOOO(8, dialogIntentAction));
                    Analytics.logEvent(null, "def_launch_set_as_default_success");
                    setAsDefaultScreenActivity.onDefaultResult(true);
                    return;
                }
                // Any non-success code, including cancel, reports false to the activity after
                // logging.
                Analytics.logEvent(null, "def_launch_set_as_default_cancel");
                setAsDefaultScreenActivity.onDefaultResult(false);
                return;
        }
    }

    /**
     * Kind 3 fails the TaskCompletionSource with the incoming Throwable and kind 5 passes a rate
     * limit to the RateLimiterClient helper; every other kind ignores target and encodes the
     * argument as a SessionEvent.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                return SdkCallbacks.failTask((TaskCompletionSource) obj2, (Throwable) obj);
            case 5:
                return RateLimiterClient.cWbN6pumKk((RateLimiterClient) obj2, (RateLimitProto.RateLimit) obj);
            default:
                return SdkCallbacks.encodeSessionEvent((SessionEvent) obj);
        }
    }

    /**
     * Kind 19 commits the emoji to the keyboard, kind 20 notifies a grid page's listeners, and
     * every other kind forwards from a view holder to its presenter's listener.
     */
    public final void onEmojiSelected(EmojiIcon emojiIcon) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 19:
                EmojiKeyboard.commitEmoji((EmojiKeyboard) obj, emojiIcon);
                return;
            case 20:
                EmojiGridPage emojiHolder = (EmojiGridPage) obj;
                // The popup's dismiss listener is notified before the grid's own listener; a null
                // listener at either step is skipped.
                EmojiSelectionListener emojiSelectionListener = emojiHolder.parentPopup.dismissListener;
                if (emojiSelectionListener != null) {
                    ((MultiCallback) emojiSelectionListener).onEmojiSelected(emojiIcon);
                }
                EmojiSelectListener emojiSelectionHandler = emojiHolder.listener;
                if (emojiSelectionHandler != null) {
                    // Passes the context of the page's root view along with the emoji, so rootView
                    // must be set before selection happens.
                    emojiSelectionHandler.onEmojiSelected(emojiHolder.rootView.getContext(), emojiIcon);
                    return;
                }
                return;
            default:
                EmojiSelectionListener emojiSelectionListener2 = ((EmojiViewHolder) obj).presenter.listener;
                if (emojiSelectionListener2 != null) {
                    ((MultiCallback) emojiSelectionListener2).onEmojiSelected(emojiIcon);
                    return;
                }
                return;
        }
    }

    /**
     * Ignores kind; hands the deferred provider to the connector helper together with the stored
     * ProxyAnalyticsConnector.
     */
    @Override
    public final void handle(Provider provider) {
        ProxyAnalyticsConnector.HISPj7KHQ7((ProxyAnalyticsConnector) this.target, provider);
    }

    /**
     * Realm calls this once initial data is written; the only effect is setting fileCreated on the
     * target so its owner can read later that initialization happened.
     */
    @Override
    public final void invoke() {
        RealmCoreUtils realmCoreUtils = (RealmCoreUtils) this.target;
        Intrinsics.checkNotNullParameter(realmCoreUtils, "$fileCreated");
        // Nothing resets this flag here, so once set it stays true for the life of that
        // RealmCoreUtils.
        realmCoreUtils.fileCreated = true;
    }

    /**
     * Forwards the encoded event bytes unchanged to the TransportClient.
     */
    @Override
    public final void logEvent(byte[] bArr) {
        ((TransportClient) this.target).send(bArr);
    }

    /**
     * The target is a Kotlin Function2; the helper receives it together with the error, which the
     * ad inspector may pass as null when it closes without one.
     */
    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdModuleController.invokeInspectorCallback((Function2) this.target, adInspectorError);
    }

    /**
     * Forwards the trigger name unchanged to the stored emitter.
     */
    @Override
    public final void onEventTrigger(String str) {
        ((TriggerEmitter) this.target).emit(str);
    }

    /**
     * Kind 13 routes the viewed View to SettingsListener; every other kind routes it to
     * ImpressionTracker.
     */
    @Override
    public final void onImpression(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 13:
                SettingsListener.onViewImpression((SettingsListener) obj, view);
                return;
            default:
                ImpressionTracker.track((ImpressionTracker) obj, view);
                return;
        }
    }

    /**
     * Passes the AppSetIdInfo delivered by the success listener to the ShareTarget helper together
     * with the stored target.
     */
    @Override
    public final void onSuccess(Object obj) {
        ShareTarget.onAppSetId((ShareTarget) this.target, (AppSetIdInfo) obj);
    }

    /**
     * The emitter passed in is cast to TriggerEvent, so the caller must supply an object that
     * implements both types.
     */
    @Override
    public final void subscribe(TriggerEmitter emitter) {
        ProgrammaticContextualTriggerFlowableModule.HISPj7KHQ7((ProgrammaticContextualTriggerFlowableModule) this.target, (TriggerEvent) emitter);
    }

    /**
     * Returns the cache client helper's verdict for the given campaigns response unchanged.
     */
    @Override
    public final boolean test(Object obj) {
        return CampaignCacheClient.eyd3OXAZgV((CampaignCacheClient) this.target, (sms.app.messages.app.message.box.message.me.campaigns.CampaignsResponse) obj);
    }

    /**
     * SuccessContinuation path: here the target is a FetchResponse rather than a helper object,
     * and the argument is the ConfigContainer produced by the previous task.
     */
    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.Wja3o2vx62((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Continuation path: kind 0 runs a Runnable once the task completes, kind 1 adapts a
     * SuccessContinuation, and every other kind treats the target as a second Task and lets
     * FirebaseRemoteConfig's helper combine it with the one passed in.
     */
    @Override
    public final Object then(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return SdkCallbacks.runThen((Runnable) obj, task);
            case 1:
                return SdkCallbacks.successThen((SuccessContinuation) obj, task);
            default:
                return FirebaseRemoteConfig.SJowARcXwM((Task) obj, task);
        }
    }
}
