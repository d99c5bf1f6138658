/*
 * Function0 that runs one of three actions on the selected conversations of a BlockingActivity,
 * chosen by the type given at construction. Type 0 delegates to handleSelectedConversations. Type
 * 1 deletes the selection through the activity's HomeViewModel, clears the selection and shows a
 * success toast. Any other type pins the selection and posts a ConversationListUpdate on the app
 * event bus. Both view-model paths first map the Conversation objects to their ids.
 */
package sms.app.messages.app.message.box.message.me.activity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.actions.ConversationListUpdate;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class DeleteConversationsAction implements Function0 {
    public final int type;
    public final BlockingActivity activity;
    public final ArrayList selectedConversations;

    public DeleteConversationsAction(BlockingActivity blockingActivity, ArrayList arrayList, int i) {
        this.type = i;
        this.activity = blockingActivity;
        this.selectedConversations = arrayList;
    }

    @Override
    public final Object invoke() {
        BlockingActivity blockingActivity = this.activity;
        ArrayList arrayList = this.selectedConversations;
        switch (this.type) {
            case 0:
                return BlockingActivity.handleSelectedConversations(blockingActivity, arrayList);
            case 1:
                {
                    Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(arrayList, "$selectedConv");
                    HomeViewModel homeViewModel = blockingActivity.homeViewModel;
                    // homeViewModel is a late-initialised property. Reading it before it is set
                    // throws UninitializedPropertyAccessException, so the following "throw null"
                    // is never reached.
                    if (homeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                    // Capacity is the list's size because an ArrayList is a collection. For
                    // example, 3 selected conversations give capacity 3.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Ids keep the selection's order, and duplicate conversations produce
                        // duplicate ids.
                        arrayList2.add(Long.valueOf(((Conversation) it.next()).getId()));
                    }
                    homeViewModel.deleteConversations(blockingActivity, new ArrayList<>(arrayList2), new RefreshRequest(15));
                    // The selection is cleared and the toast shown once the delete request has
                    // been issued. No result from deleteConversations is checked.
                    blockingActivity.clearSelection();
                    String string = blockingActivity.getString(R.string.message_delete_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.show(blockingActivity, string);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(arrayList, "$selectedConversations");
                    HomeViewModel homeViewModel = blockingActivity.homeViewModel;
                    // Same late-init guard as the delete path.
                    if (homeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(Long.valueOf(((Conversation) it.next()).getId()));
                    }
                    ArrayList<Long> arrayList3 = new ArrayList<>(arrayList2);
                    // Every id is passed together with true. For example, ids [4, 9] are both sent
                    // with true in a single call.
                    homeViewModel.pinConversations(arrayList3, true);
                    // The event carries the original Conversation objects rather than their ids,
                    // with false as its flag. Unlike the delete path, this path does not clear the
                    // selection.
                    AppEventBus.getInstance().post(new ConversationListUpdate(arrayList, false));
                    return Unit.INSTANCE;
                }
        }
    }
}
