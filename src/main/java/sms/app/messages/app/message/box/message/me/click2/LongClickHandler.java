/*
 * A long-click listener that branches on an integer tag. Tag 0 sets a shared Kotlin boolean holder
 * to true. Any other tag passes the click to a NumberListAdapter. The target object must be the
 * type its tag expects, or the cast throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.click2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.numberlist.NumberListAdapter;
import kotlin.jvm.internal.Ref;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public LongClickHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                Ref.BooleanRef realmCoreUtils = (Ref.BooleanRef) this.target;
                Intrinsics.checkNotNullParameter(realmCoreUtils, "$isLongClick");
                realmCoreUtils.element = true;
                // Both branches return true, which marks the long click as consumed.
                return true;
            default:
                NumberListAdapter.notifyNumberLongClick((NumberListAdapter) this.target);
                return true;
        }
    }
}
