/*
 * The row's adapter, part, holder, file path and extension are captured when the listener is made,
 * so a tap does no lookup and passes all five to the adapter's static openAttachment.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

/**
 * Tap on a document attachment row: opens the cached file (or toggles selection while messages are
 * selected).
 */
public final class AttachmentClickListener implements View.OnClickListener {

    public final MmsPartAdapter adapter;
    public final MmsPart part;
    public final MmsPartViewHolder holder;
    public final String attachmentPath;
    public final String extension;

    public AttachmentClickListener(MmsPartAdapter adapter, MmsPart part, MmsPartViewHolder holder,
            String attachmentPath, String extension) {
        this.adapter = adapter;
        this.part = part;
        this.holder = holder;
        this.attachmentPath = attachmentPath;
        this.extension = extension;
    }

    @Override
    public void onClick(View view) {
        // Uses the values captured when the listener was made, not whatever the holder shows at
        // tap time.
        MmsPartAdapter.openAttachment(adapter, part, holder, attachmentPath, extension);
    }
}
