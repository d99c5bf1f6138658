/*
 * Packs many small deferred actions into one Function0. The constructor stores an argument and a
 * kind. invoke switches on kind, casts the argument to the type that branch expects, and then
 * either builds and returns an object or performs a side effect and returns Unit.INSTANCE. The
 * branches cover preference lookups, pager auto-advance, a backup coroutine and restore
 * notification, list refreshes, a Realm write for a scheduled message and closing activities.
 * Nothing is cached between calls, so each invoke repeats its work, and a value whose type does
 * not match its kind fails on the cast.
 */
package sms.app.messages.app.message.box.message.me.listeners2;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.bundle.BundleUtils;
import sms.app.messages.app.message.box.message.me.callbacks.RealmTask;
import sms.app.messages.app.message.box.message.me.targets.SizeTarget;
import sms.app.messages.app.message.box.message.me.targets.SizeTargetWrapper;
import sms.app.messages.app.message.box.message.me.util.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import io.realm.kotlin.Realm;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import sms.app.messages.app.message.box.message.me.state.ClassRefFactory;
import sms.app.messages.app.message.box.message.me.actions.ArchiveAllAction;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import sms.app.messages.app.message.box.message.me.incoming.CursorSource;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.DelayedStateUpdate;
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent;
import sms.app.messages.app.message.box.message.me.receivers.MessageContentObserver;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.binding.FrameConstraintBinding;
import sms.app.messages.app.message.box.message.me.clicks.HomeFilterDialog;
import sms.app.messages.app.message.box.message.me.ads4.PermissionHelper;
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;

public final class AnimeCallback implements Function0 {
    /**
     * Chooses the branch in invoke: 0 to 15 each have their own case, and every other number falls
     * to the PermissionHelper branch.
     */
    public final int kind;
    /**
     * The single argument of the action; its runtime type must match what the branch for kind
     * casts it to.
     */
    public final Object value;

    public AnimeCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) value;
                Intrinsics.checkNotNullParameter(defaultErrorActivity, "this$0");
                return new AppPreferences(defaultErrorActivity);

            case 1:
                return PermissionRequest.checkAndRequest((PermissionRequest) value);

            case 2:
                ViewPager2 viewPager2 = (ViewPager2) value;
                int payWallInit = PayWallActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(viewPager2, "$this_with");
                // Auto-advance with one-shot suppression. A true ignore_all_event tag blocks
                // paging entirely. Otherwise, a true ignore_next_event tag is reset to false when
                // need_ignore_next_event is also true, and in every other case the pager
                // smooth-scrolls one page forward. Tags that are missing or not Boolean count as
                // false.
                Object tag = viewPager2.getTag(R.id.ignore_all_event);
                Boolean bl = tag instanceof Boolean ? (Boolean) tag : null;

                if (bl == null || !bl.booleanValue()) {
                    tag = viewPager2.getTag(R.id.ignore_next_event);
                    if (Boolean.TRUE.equals(tag instanceof Boolean ? (Boolean) tag : null)) {
                        tag = viewPager2.getTag(R.id.need_ignore_next_event);
                        bl = tag instanceof Boolean ? (Boolean) tag : null;

                        if (bl != null && bl.booleanValue()) {
                            viewPager2.setTag(R.id.ignore_next_event, Boolean.FALSE);
                        } else {
                            RecyclerView.Adapter pagerAdapter = viewPager2.getAdapter();
                            // The target is the next index capped by the adapter's item count:
                            // current item 2 with 5 items gives min(5, 3) = 3, and with no adapter
                            // the target is 0.
                            viewPager2.setCurrentItem(Math.min(pagerAdapter == null ? 0 : pagerAdapter.getItemCount(), viewPager2.getCurrentItem() + 1), true);
                        }

                    } else {
                        RecyclerView.Adapter pagerAdapter = viewPager2.getAdapter();
                        viewPager2.setCurrentItem(Math.min(pagerAdapter == null ? 0 : pagerAdapter.getItemCount(), viewPager2.getCurrentItem() + 1), true);
                    }
                }
                return Unit.INSTANCE;

            case 3:
                return CursorSource.createCursor((CursorSource)value);

            case 4:
                MessageContentObserver.markOnChangeCalled((MessageContentObserver) value);
                return Unit.INSTANCE;

            case 5:
                BackupManager backupManager2 = (BackupManager) value;
                int initialIndex = BackupManager.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(backupManager2, "this$0");
                // The coroutine is only launched here; invoke returns Unit at once without waiting
                // for DelayedStateUpdate to run.
                CoroutineLauncher.launch(Dispatchers.getMainScope(), null, new DelayedStateUpdate(backupManager2, null), 3);
                return Unit.INSTANCE;

            case 6:
                // Returns the numeric last path segment as a Long, for example 42 for a URI ending
                // in /42; a non-numeric segment throws NumberFormatException.
                return (ContentUris.parseId((Uri) value));

            case 7:
                Context context = (Context) value;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file belongs to this app
                // alone.
                return context.getSharedPreferences("MessageAppPref", 0);

            case 8:
                return (Bitmap) ((SizeTarget) (SizeTargetWrapper) value).get();

            case 9:
                RestoreBackupService restoreBackupService = (RestoreBackupService) value;
                int defaultFlags = RestoreBackupService.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(restoreBackupService, "this$0");
                NotificationComponent backupNotificationManager = restoreBackupService.backupService;

                // The notification manager must be assigned before this runs, or a Kotlin
                // uninitialized-property error is thrown; the throw null after it only gives the
                // branch no normal exit.
                if (backupNotificationManager != null) {
                    return ((NotificationHelper) backupNotificationManager).createBackupRestoreNotification();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }

            case 10:
                FrameConstraintBinding adsLayout2 = (FrameConstraintBinding) value;
                int receiverFlags = CustomViewReceiver.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(adsLayout2, "$gntAdViewBinding");

                View frameLayout = adsLayout2.frameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsLay");
                // GONE removes the ad container from layout as well as hiding it, so the
                // surrounding views take up its space.
                frameLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;

            case 11:
                CustomViewReceiver customViewReceiver2 = (CustomViewReceiver) value;
                RecyclerView.Adapter adapter = CustomViewReceiver.getConversationMsgAdapter(customViewReceiver2);
                // With no adapter attached there is nothing to refresh, and the branch just
                // returns Unit.
                if (adapter == null) return Unit.INSTANCE;

                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;

            case 12:
                ScheduledMessage scheduledMessage = (ScheduledMessage) value;
                // The stored copy is looked up again by id rather than using the passed object;
                // first().find() yields null when no row has that id, and a null database handle
                // skips the lookup and leaves null.
                long id = scheduledMessage.getId();
                Realm realmDb = MessageBaseActivity.getRealmDb();
                ScheduledMessage scheduledMessage2 = null;

                if (realmDb != null) {
                    scheduledMessage2 = (ScheduledMessage) (realmDb
                            .query(ClassRefFactory.forClass(ScheduledMessage.class), BundleUtils.formatEquals("id == ", id), new Object[0]).first().find());
                }

                // The write runs whenever this second fetch is non-null, even when the lookup
                // above produced null; writeBlocking holds the calling thread until the RealmTask
                // transaction ends.
                Realm realmDb2 = MessageBaseActivity.getRealmDb();

                if (realmDb2 != null) {
                    realmDb2.writeBlocking(new RealmTask(scheduledMessage2, 4));
                }
                return Unit.INSTANCE;

            case 13:
                HomeFilterDialog homeFilterDialog2 = (HomeFilterDialog) value;
                int filterByNone = HomeFilterDialog.FILTER_BY_NONE;
                Intrinsics.checkNotNullParameter(homeFilterDialog2, "this$0");

                // requireContext fails if the dialog has no context, so this must run while the
                // dialog is attached.
                Context requireContext = homeFilterDialog2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new AppPreferences(requireContext);

            case 14:
                GuideActivity guideActivity = (GuideActivity) value;
                int guideTypeNone = GuideActivity.GUIDE_TYPE_NONE;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                // The archive-all event goes out on the default bus before the guide screen closes
                // itself.
                EventBus.getDefault().post(new ArchiveAllAction());
                guideActivity.finish();
                return Unit.INSTANCE;

            case 15:
                WidgetActivity widgetActivity = (WidgetActivity) value;
                Intrinsics.checkNotNullParameter(widgetActivity, "this$0");
                widgetActivity.finish();
                return Unit.INSTANCE;

            default:
                return PermissionHelper.checkPermissionsAndRequest((PermissionHelper) value);
        }
    }
}
