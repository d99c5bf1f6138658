/*
 * Acts as a three-argument Kotlin function whose behaviour depends on kind. Kinds 0 and 1 pass the
 * stored adapter, message and holder, plus the three call arguments, to MessageListAdapter's image
 * binding and image click handlers. Any other kind reads the stored fields as a value, a thread
 * query state and an action callback. The constructor slots therefore hold different types for
 * each kind, and a wrong type fails only when invoke runs.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.action.ActionCallback;
import sms.app.messages.app.message.box.message.me.action.ActionResult;
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding;
import sms.app.messages.app.message.box.message.me.prefs.AdPreferences;
import sms.app.messages.app.message.box.message.me.state.Sentinel;
import sms.app.messages.app.message.box.message.me.state.ThreadQueryState;

public final class SwitchFunction3 implements Function3 {
    public final int kind;

    public final Object owner;
    public final Object message;
    public final Object holder;

    public SwitchFunction3(Object obj, int k, Object msg, Object h) {
        kind = k;
        owner = obj;
        message = msg;
        holder = h;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0:
                return MessageListAdapter.bindImageAttachment((MessageListAdapter)owner, (Message)message, (RecyclerView.ViewHolder)holder, (MmsPart)arg1, (AvatarRowBinding)arg2, (Boolean)arg3);
            case 1:
                return MessageListAdapter.onImageClicked(
                        (MessageListAdapter)owner, (Message) message, (RecyclerView.ViewHolder)holder,
                        (MmsPart)arg1, (AppCompatImageView)arg2, (Boolean)arg3);
            default:
            {
                // In this branch owner holds the value to save, message holds the query state that
                // supplies threadId, and holder holds the callback, which is cast again to
                // ActionResult to read its value.
                ThreadQueryState queryState = (ThreadQueryState) message;
                ActionCallback callback = (ActionCallback) holder;
                // The sentinel marks that there is no value to store
                if (owner != Sentinel.getInstance()) {
                    AdPreferences.saveQueryResult(queryState.threadId, owner, ((ActionResult) callback).getValue());
                }
                // Unit is returned whether or not anything was saved.
                return Unit.INSTANCE;
            }
        }
    }
}
