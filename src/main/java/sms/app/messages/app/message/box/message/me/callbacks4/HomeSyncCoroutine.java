/*
 * Switches the home screen from its syncing state to normal use once a message sync finishes. It
 * starts a CursorReader job on the IO dispatcher, clears the syncing flags and records
 * messages_synced_done. It then hides the sync progress row, re-enables swipe and taps on the
 * lists, and matches popup menu entries to their toolbar counterparts. After that it reapplies the
 * category filter, merges conversations buffered during sync into the main list by id, loads the
 * exit ad and sets the default-SMS banner. Every step reads state off the captured HomeActivity,
 * and nothing suspends.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.homeads.ConversationFilter;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.homeads.MessageCategoryAdapter;
import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import sms.app.messages.app.message.box.message.me.binding.HomeScreenPopupMenuBinding;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.scroll.ItemSwipeCallback;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeSyncCoroutine(HomeActivity activityHome, Continuation continuation) {
        super(2, continuation);
        this.activity = activityHome;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeSyncCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
        HomeActivity activity = this.activity;
        // getClass() acts only as a null check on the activity before it is captured by the
        // CursorReader.
        activity.getClass();
        // The reader runs as a separate job on the IO dispatcher and is not awaited, so the UI
        // steps below proceed while it works.
        CoroutineLauncher.launch(Dispatchers.getIO(), null, new CursorReader(activity, null), 3);
        HomeActivity.resetSyncingFlag(this.activity);
        HomeActivity.setSyncingInContactProcess(false);
        // Records through the home view model that the sync has completed.
        this.activity.getHomeViewModel().putBoolean("messages_synced_done", true);
        DrawerBinding binding = HomeActivity.getBinding(this.activity);
        // binding is late-initialized. This check and each repeat of it below throw if the view
        // was never inflated.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View llSyncProgress = binding.drawerContentBinding.llSyncProgress;
        Intrinsics.checkNotNullExpressionValue(llSyncProgress, "llSyncProgress");
        llSyncProgress.setVisibility(View.GONE);
        ItemSwipeCallback itemSwipeCallBack = HomeActivity.getItemSwipeCallBack(this.activity);
        // Attaches the swipe handler to the conversation list now that sync is done. With a null
        // callback this step is skipped.
        if (itemSwipeCallBack != null) {
            DrawerBinding binding2 = HomeActivity.getBinding(this.activity);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            itemSwipeCallBack.attachToRecyclerView(binding2.drawerContentBinding.recyclerView);
        }
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(this.activity);
        if (conversationNewAdapter != null) {
            // Conversation and category taps are re-enabled. A missing adapter is skipped rather
            // than treated as an error.
            conversationNewAdapter.setConvClickEnable(true);
        }
        MessageCategoryAdapter categoryAdapter = HomeActivity.getCategoryAdapter(this.activity);
        if (categoryAdapter != null) {
            categoryAdapter.setCatClickEnable(true);
        }
        HomeScreenPopupMenuBinding popupMenuBinding = HomeActivity.getPopupMenuBinding(this.activity);
        View menuLanguages;
        if (popupMenuBinding != null && (menuLanguages = popupMenuBinding.menuLanguages) != null) {
            DrawerBinding binding3 = HomeActivity.getBinding(this.activity);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ivLanguage = binding3.drawerContentBinding.ivLanguage;
            Intrinsics.checkNotNullExpressionValue(ivLanguage, "ivLanguage");
            // A popup entry is shown only when its toolbar counterpart is not visible. ivLanguage
            // VISIBLE (0) sets menuLanguages GONE (8), and any other ivLanguage state shows it. So
            // when the icon is VISIBLE or GONE, the language action appears in just one of the two
            // places.
            menuLanguages.setVisibility(ivLanguage.getVisibility() == 0 ? 8 : 0);
        }
        HomeScreenPopupMenuBinding popupMenuBinding2 = HomeActivity.getPopupMenuBinding(this.activity);
        View menuGame;
        if (popupMenuBinding2 != null && (menuGame = popupMenuBinding2.menuGame) != null) {
            DrawerBinding binding4 = HomeActivity.getBinding(this.activity);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View llGamezone = binding4.drawerContentBinding.llGamezone;
            Intrinsics.checkNotNullExpressionValue(llGamezone, "llGamezone");
            // Same rule for the game zone: menuGame takes the inverse of llGamezone's visibility.
            menuGame.setVisibility(llGamezone.getVisibility() == 0 ? 8 : 0);
        }
        this.activity.setupClickListeners();
        AppUtilsKt.updateWidgets(this.activity);
        ConversationListAdapter conversationNewAdapter2 = HomeActivity.getConversationNewAdapter(this.activity);
        if (conversationNewAdapter2 != null) {
            // The filter key is the selected category position as text. For example, position 2
            // filters with "2", so the list shows the same category tab as before the sync.
            new ConversationFilter(conversationNewAdapter2).filter(String.valueOf(HomeActivity.getSelectCatPos(this.activity)));
        }
        if (!HomeActivity.getConversationListTemp(this.activity).isEmpty()) {
            // Replace conversations already in the list, append the new ones
            for (Conversation conversation : HomeActivity.getConversationListTemp(this.activity)) {
                boolean found = false;
                ArrayList<Conversation> list = this.activity.getConversationList();
                // For an ArrayList the instanceof test always holds, so this only skips the scan
                // when the list is empty. In that case found stays false and the item is appended.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<Conversation> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // Matching is by id alone; other fields of the buffered conversation
                            // may differ from the listed one.
                            if (it.next().getId() == conversation.getId()) {
                                found = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (found) {
                    Iterable iterable = this.activity.getConversationList();
                    ArrayList arrayList = new ArrayList();
                    for (Object item : iterable) {
                        // Collects every listed entry with this id. Only the first is replaced
                        // below, so if the list held the same id twice the later copies stay
                        // unchanged.
                        if (((Conversation) item).getId() == conversation.getId()) {
                            arrayList.add(item);
                        }
                    }
                    ArrayList<Conversation> conversationList = this.activity.getConversationList();
                    // indexOf finds the first matching entry and set overwrites it in place,
                    // keeping order. For example, [A(1), B(2)] merged with buffered B'(2) becomes
                    // [A(1), B'(2)].
                    conversationList.set(this.activity.getConversationList().indexOf(arrayList.get(0)), conversation);
                } else {
                    // Ids not yet in the list are added at the end.
                    this.activity.getConversationList().add(conversation);
                }
            }
            // The list is refreshed once after the whole merge. The buffer is cleared only
            // afterwards, so the same items are not merged again on a later run.
            this.activity.refreshConversationList();
            HomeActivity.getConversationListTemp(this.activity).clear();
        }
        this.activity.loadExitAd();
        DrawerBinding binding5 = HomeActivity.getBinding(this.activity);
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View defaultSmsBanner = binding5.drawerContentBinding.defaultSmsBanner;
        Intrinsics.checkNotNullExpressionValue(defaultSmsBanner, "defaultSmsBanner");
        int visibility;
        // When this app is not the default SMS app, a list update is scheduled and the banner is
        // shown (0 is VISIBLE). Otherwise the banner is set GONE (8).
        if (!((PermissionState) this.activity.getPermissionManager()).isDefaultSmsApp()) {
            this.activity.scheduleListUpdate();
            visibility = 0;
        } else {
            visibility = 8;
        }
        defaultSmsBanner.setVisibility(visibility);
        DrawerBinding binding6 = HomeActivity.getBinding(this.activity);
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivSlideEffect = binding6.drawerContentBinding.ivSlideEffect;
        Intrinsics.checkNotNullExpressionValue(ivSlideEffect, "ivSlideEffect");
        DrawerBinding binding7 = HomeActivity.getBinding(this.activity);
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View defaultSmsBanner2 = binding7.drawerContentBinding.defaultSmsBanner;
        Intrinsics.checkNotNullExpressionValue(defaultSmsBanner2, "defaultSmsBanner");
        // The slide-effect view mirrors the banner: shown with it, gone otherwise. It reads the
        // visibility set just above, so this step must stay after that one.
        ivSlideEffect.setVisibility(defaultSmsBanner2.getVisibility() == 0 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
