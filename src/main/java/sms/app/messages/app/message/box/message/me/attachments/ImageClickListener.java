/*
 * Forwards a click to MmsPartAdapter.openAttachment along with the adapter, part, holder, path and
 * name captured when the listener was built.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

public final class ImageClickListener implements View.OnClickListener {
    public final MmsPartAdapter presenter;
    public final MmsPart part;
    public final MmsPartViewHolder holder;
    public final String path;
    public final String name;

    public ImageClickListener(MmsPartAdapter presenter, MmsPart part, MmsPartViewHolder holder, String path, String name) {
        this.presenter = presenter;
        this.part = part;
        this.holder = holder;
        this.path = path;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        // These are the values fixed at construction, not values read again from the holder at
        // click time.
        String localPath = path;
        String localName = name;
        MmsPartAdapter.openAttachment(presenter, part, holder, localPath, localName);
    }
}
