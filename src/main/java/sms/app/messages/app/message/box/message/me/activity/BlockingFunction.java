/*
 * Function1 callback for BlockingActivity whose behaviour depends on the constructor's type. Type
 * 0 passes a loaded List to onConversationsLoaded and type 2 calls onToggleChanged. Type 1 and
 * every other value refresh a single adapter row.
 */
package sms.app.messages.app.message.box.message.me.activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public final class BlockingFunction implements Function1 {
    public final int type;
    public final BlockingActivity activity;

    public BlockingFunction(BlockingActivity blockingActivity, int i) {
        this.type = i;
        this.activity = blockingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BlockingActivity blockingActivity = this.activity;
        switch (this.type) {
            case 0:
                return BlockingActivity.onConversationsLoaded(blockingActivity, (List) obj);
            case 1:
                {
                    // Unboxing throws if obj is null or not an Integer. The value is used as an
                    // adapter position.
                    int intValue = (Integer) obj;
                    Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                    // Marks the row at that position as changed and tags the update with the
                    // "ad_payload" payload. For example, obj 3 refreshes position 3.
                    blockingActivity.getAdapter().notifyItemChanged(intValue, "ad_payload");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Boolean) obj).booleanValue();
                    return BlockingActivity.onToggleChanged(blockingActivity);
                }
            default:
                {
                    // Identical to case 1, so any type other than 0 or 2 behaves the same as type
                    // 1.
                    int intValue = (Integer) obj;
                    Intrinsics.checkNotNullParameter(blockingActivity, "this$0");
                    blockingActivity.getAdapter().notifyItemChanged(intValue, "ad_payload");
                    return Unit.INSTANCE;
                }
        }
    }
}
