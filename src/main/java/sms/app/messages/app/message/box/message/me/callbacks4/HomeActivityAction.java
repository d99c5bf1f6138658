/*
 * Routes home-screen callbacks to a HomeActivity, and the kind number fixed at construction picks
 * the body. Simple kinds forward the argument to a static HomeActivity helper or call an instance
 * method. The list kinds empty the conversation adapter's backing list in place and refill it with
 * the incoming conversations whose archived flag matches the current menu, then launch a coroutine
 * on the main dispatcher. Other kinds log a rating event, rebind one row with an ad payload, or
 * push unread and archive counts into the navigation menu adapter.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.appupdate.ConversationItem;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.homeads.NavMenuAdapter;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

public final class HomeActivityAction implements Function1 {
    // Selects which HomeActivity callback invoke() runs.
    public final int kind;
    public final HomeActivity activity;

    /**
     * The kind is not range-checked; any value other than 0 to 18 runs the default body, which
     * expects an Integer archive count.
     */
    public HomeActivityAction(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    /**
     * Arguments are cast without checking, so a mismatched type throws ClassCastException. The
     * Kotlin null checks on the activity throw if this object was built with a null activity.
     */
    @Override //  Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                return HomeActivity.onConversationAdded(homeActivity, (Conversation) obj);
            case 1:
                return HomeActivity.onUpdateResolutionState(homeActivity, (ConversationItem) obj);
            case 2:
                // Kind 2 receives a star rating as a Float and logs it with the device's
                // ANDROID_ID under the event name below. checkNotNullExpressionValue throws if
                // Settings.Secure.getString returns null, so no event is logged then.
                float floatValue = ((Float) obj).floatValue();
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                String string = Settings.Secure.getString(homeActivity.getContentResolver(), "android_id");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Bundle bundle = new Bundle();
                bundle.putFloat("star", floatValue);
                bundle.putString("device_id", string);
                Analytics.logEvent(bundle, "rateus_dialog_submit");
                return Unit.INSTANCE;
            // Kinds 3 and 9 ignore the Boolean and both call handleBackupClick; kinds 6 and 8 do
            // the same with openSchedule.
            case 3:
                ((Boolean) obj).booleanValue();
                ConversationInfoCompanion companion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.handleBackupClick();
                return Unit.INSTANCE;
            case 4:
                return HomeActivity.onUpdateStateChanged(homeActivity, (ConversationItem) obj);
            case 5:
                return HomeActivity.onConversationAdded2(homeActivity, (Conversation) obj);
            case 6:
                ((Boolean) obj).booleanValue();
                ConversationInfoCompanion companion3 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.openSchedule();
                return Unit.INSTANCE;
            case 7:
                return HomeActivity.onSearchClick(homeActivity, (View) obj);
            case 8:
                ((Boolean) obj).booleanValue();
                ConversationInfoCompanion companion4 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.openSchedule();
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                ConversationInfoCompanion companion5 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.handleBackupClick();
                return Unit.INSTANCE;
            case 10:
                return HomeActivity.handleSwipeAction(homeActivity, (CategoryItem) obj);
            case 11:
                return HomeActivity.copyOtp(homeActivity, (String) obj);
            case 12:
                return HomeActivity.updateMenuSelection(homeActivity, (Boolean) obj);
            case 13:
                return HomeActivity.handleCallDialogSetup(homeActivity, (Dialog) obj);
            case 14:
                // Each element is cast to Conversation only while filtering. A non-Conversation
                // element therefore throws part way through, after the adapter list has already
                // been cleared.
                ArrayList arrayList = (ArrayList) obj;
                // The syncing flag and the sync-in-progress reset are applied before the list is
                // rebuilt, even when the adapter turns out to be null.
                HomeActivity.setSyncingInContactProcess(true);
                HomeActivity.access$clearDataSyncInProgress(homeActivity);
                // When opened from a notification or bubble, the conversations whose id equals the
                // stored thread id are marked read. This touches the activity's own list, not the
                // incoming one, and every entry with that id is marked.
                if (HomeActivity.access$isFromNotification(homeActivity) || HomeActivity.access$isFromBubble(homeActivity)) {
                    Iterable conversationList = homeActivity.getConversationList();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : conversationList) {
                        if (((Conversation) obj2).getId() == HomeActivity.access$getThreadId(homeActivity)) {
                            arrayList2.add(obj2);
                        }
                    }
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        ((Conversation) it.next()).setUnread(false);
                    }
                }
                // The adapter's list is cleared in place, so the adapter keeps the same list
                // object. If the adapter or its list is null, both the clear and the refill are
                // skipped.
                ConversationListAdapter adapter = HomeActivity.access$getConversationNewAdapter(homeActivity);
                ArrayList conversationList2;
                if (adapter != null && (conversationList2 = adapter.getConversationList()) != null) {
                    conversationList2.clear();
                }
                ConversationListAdapter adapter2 = HomeActivity.access$getConversationNewAdapter(homeActivity);
                ArrayList conversationList3;
                if (adapter2 != null && (conversationList3 = adapter2.getConversationList()) != null) {
                    // Keeps only conversations whose archived flag equals isArchiveMenu. With
                    // incoming flags false, true, false and isArchiveMenu false, the first and
                    // third are added in their original order.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : arrayList) {
                        if (((Conversation) obj3).getArchived() == homeActivity.isArchiveMenu()) {
                            arrayList3.add(obj3);
                        }
                    }
                    conversationList3.addAll(new ArrayList(arrayList3));
                }
                // Snippets are refreshed only when the view model's "autoDeleteServiceStop" flag
                // is true, and only after the adapter list is rebuilt.
                if (homeActivity.homeViewModel().getBoolean("autoDeleteServiceStop")) {
                    HomeActivity.access$updateConversationSnippets(homeActivity);
                }
                // This body makes no notify call on the adapter; the coroutine is launched on the
                // main dispatcher only after all list changes above.
                CoroutineLauncher.launch(AppDispatchers.getMain(), null, new ShimmerHideCoroutine(homeActivity, null), 3);
                return Unit.INSTANCE;
            case 15:
                // Kind 15 repeats kind 14 step for step and differs only in which coroutine it
                // launches at the end.
                ArrayList arrayList4 = (ArrayList) obj;
                HomeActivity.setSyncingInContactProcess(true);
                HomeActivity.access$clearDataSyncInProgress(homeActivity);
                if (HomeActivity.access$isFromNotification(homeActivity) || HomeActivity.access$isFromBubble(homeActivity)) {
                    Iterable conversationList4 = homeActivity.getConversationList();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj4 : conversationList4) {
                        if (((Conversation) obj4).getId() == HomeActivity.access$getThreadId(homeActivity)) {
                            arrayList5.add(obj4);
                        }
                    }
                    Iterator it2 = arrayList5.iterator();
                    while (it2.hasNext()) {
                        ((Conversation) it2.next()).setUnread(false);
                    }
                }
                ConversationListAdapter adapter3 = HomeActivity.access$getConversationNewAdapter(homeActivity);
                ArrayList conversationList5;
                if (adapter3 != null && (conversationList5 = adapter3.getConversationList()) != null) {
                    conversationList5.clear();
                }
                ConversationListAdapter adapter4 = HomeActivity.access$getConversationNewAdapter(homeActivity);
                ArrayList conversationList6;
                if (adapter4 != null && (conversationList6 = adapter4.getConversationList()) != null) {
                    ArrayList arrayList6 = new ArrayList();
                    for (Object obj5 : arrayList4) {
                        if (((Conversation) obj5).getArchived() == homeActivity.isArchiveMenu()) {
                            arrayList6.add(obj5);
                        }
                    }
                    conversationList6.addAll(new ArrayList(arrayList6));
                }
                if (homeActivity.homeViewModel().getBoolean("autoDeleteServiceStop")) {
                    HomeActivity.access$updateConversationSnippets(homeActivity);
                }
                CoroutineLauncher.launch(AppDispatchers.getMain(), null, new HomeShimmerCoroutine(homeActivity, null), 3);
                return Unit.INSTANCE;
            case 16:
                // Kind 16 rebinds the row at the given position with the "ad_payload" payload.
                // RecyclerView hands that payload to onBindViewHolder, so the row can be partly
                // updated instead of fully rebound. Nothing happens if the adapter is null.
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                RecyclerView.Adapter recyclerAdapter = HomeActivity.access$getConversationNewAdapter(homeActivity);
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(intValue, "ad_payload");
                }
                return Unit.INSTANCE;
            case 17:
                // Unlike kinds 14 and 15, kind 17 does not set the syncing flag, mark any
                // conversation read, copy the filtered list or refresh snippets.
                ArrayList arrayList7 = (ArrayList) obj;
                HomeActivity.access$clearDataSyncInProgress(homeActivity);
                ConversationListAdapter adapter5 = HomeActivity.access$getConversationNewAdapter(homeActivity);
                ArrayList conversationList7;
                if (adapter5 != null && (conversationList7 = adapter5.getConversationList()) != null) {
                    conversationList7.clear();
                }
                List filterConversations;
                // The archive filter always applies. The date-range filter with the checked item
                // is added only when both the start and end dates are set, so with either one
                // missing, every archive-matching conversation is shown.
                if (HomeActivity.access$getStartDate(homeActivity) == null || HomeActivity.access$getEndDate(homeActivity) == null) {
                    ArrayList arrayList8 = new ArrayList();
                    for (Object obj6 : arrayList7) {
                        if (((Conversation) obj6).getArchived() == homeActivity.isArchiveMenu()) {
                            arrayList8.add(obj6);
                        }
                    }
                    filterConversations = arrayList8;
                } else {
                    ArrayList arrayList9 = new ArrayList();
                    for (Object obj7 : arrayList7) {
                        if (((Conversation) obj7).getArchived() == homeActivity.isArchiveMenu()) {
                            arrayList9.add(obj7);
                        }
                    }
                    filterConversations = HomeActivity.access$filterConversations(arrayList9, HomeActivity.access$getCheckedItem(homeActivity));
                }
                ConversationListAdapter adapter6 = HomeActivity.access$getConversationNewAdapter(homeActivity);
                ArrayList conversationList8;
                if (adapter6 != null && (conversationList8 = adapter6.getConversationList()) != null) {
                    conversationList8.addAll(filterConversations);
                }
                CoroutineLauncher.launch(AppDispatchers.getMain(), null, new ConversationRefreshBlock(homeActivity, null), 3);
                return Unit.INSTANCE;
            case 18:
                // Kind 18 stores the unread count on the activity, then reads it back for the menu
                // adapter, so the menu shows the stored value. With a null menu adapter, only the
                // stored count changes.
                HomeActivity.access$setUnreadCount((Integer) obj, homeActivity);
                NavMenuAdapter navMenuAdapter = HomeActivity.access$getNavMenuAdapter(homeActivity);
                if (navMenuAdapter != null) {
                    navMenuAdapter.updateUnreadCount(HomeActivity.access$getUnreadCount(homeActivity));
                }
                return Unit.INSTANCE;
            // Handles the archive count the same way kind 18 handles the unread count, and also
            // catches every kind outside 0 to 18.
            default:
                Integer num = (Integer) obj;
                HomeActivity.access$setArchiveCount(num, homeActivity);
                NavMenuAdapter navMenuAdapter2 = HomeActivity.access$getNavMenuAdapter(homeActivity);
                if (navMenuAdapter2 != null) {
                    navMenuAdapter2.updateArchiveCount(HomeActivity.access$getArchiveCount(homeActivity));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
