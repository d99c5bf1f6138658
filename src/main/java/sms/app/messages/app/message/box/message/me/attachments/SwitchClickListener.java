/*
 * One click listener class serves three adapters. The kind set at construction picks which static
 * handler receives the stored target and two arguments, and each is cast to the type that handler
 * expects.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding;
import sms.app.messages.app.message.box.message.me.binding.TransListItemBinding;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.Adapter target;
    public final Object obj1;
    public final Object obj2;

    public SwitchClickListener(RecyclerView.Adapter listener, Object arg1, Object arg2, int k) {
        kind = k;
        target = listener;
        obj1 = arg1;
        obj2 = arg2;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                RecipientActions.onRecipientClick((RecipientActions)target, (Recipient)obj1, (String)obj2);
                return;
            case 1:
                MmsPartAdapter.onThumbnailClick((MmsPartAdapter)target, (MmsPart)obj1, (AvatarRowBinding)obj2);
                return;
            default:
                // Every kind other than 0 and 1 lands here, so any other value toggles a message's
                // expanded state. A kind that does not fit the target's real type fails with
                // ClassCastException on click, not at construction.
                MessageListAdapter.toggleExpanded((MessageListAdapter)target, (Message)obj1, (TransListItemBinding)obj2);
                return;
        }
    }
}
