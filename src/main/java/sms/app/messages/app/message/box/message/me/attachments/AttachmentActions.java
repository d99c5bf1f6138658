/*
 * Shows image attachments as thumbnails in a RecyclerView and reports taps on a thumbnail to a
 * callback. The adapter keeps the caller's ArrayList itself, not a copy, so removeAt also changes
 * the caller's list. Each row is inflated in onCreateViewHolder, wrapped in a FrameBinding and an
 * ImageItemHolder, and then filled in onBindViewHolder. Glide loads the image URI into the row's
 * icon. A SimClickListener records the attachment and its position at bind time, and
 * notifyRemoveClick is the static entry that forwards such a pair to onImageRemoveClick.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.FrameBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import sms.app.messages.app.message.box.message.me.sim.SimClickListener;

public final class AttachmentActions extends RecyclerView.Adapter {
    private final Activity activity;
    private final ArrayList<Attachment> listAttachments;
    /**
     * Receives the tapped attachment and its adapter position. The constructor does not check this
     * for null, unlike the other two arguments.
     */
    private final Function2<Attachment, Integer, Unit> onImageRemoveClick;

    public AttachmentActions(Activity activity, ArrayList<Attachment> arrayList, Function2<Attachment, Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "listAttachments");
        this.activity = activity;
        this.listAttachments = arrayList;
        this.onImageRemoveClick = function2;
    }

    /**
     * Static form of a call to the instance callback: it checks both references and then passes
     * the position boxed as an Integer.
     */
    public static void notifyRemoveClick(AttachmentActions attachmentActions, Attachment attachment, int i) {
        Intrinsics.checkNotNullParameter(attachmentActions, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$imagesList");
        attachmentActions.onImageRemoveClick.invoke(attachment, Integer.valueOf(i));
    }

    /**
     * Indices outside 0..size-1 are ignored silently. A full notifyDataSetChanged rebinds every
     * row, and this matters because positions are captured into click listeners at bind time. For
     * example, with three items, removeAt(0) moves the old rows 1 and 2 to positions 0 and 1, and
     * rebinding gives their listeners the new numbers.
     */
    public final void removeAt(int i) {
        if (i >= 0 && i < this.listAttachments.size()) {
            this.listAttachments.remove(i);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.listAttachments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageItemHolder imageItemHolder = (ImageItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageItemHolder, "holder");
        Attachment attachment = this.listAttachments.get(i);
        Intrinsics.checkNotNullExpressionValue(attachment, "get(...)");
        Attachment attachment2 = attachment;
        // Attachments of any other kind get no image load and no click listener, so the holder
        // keeps whatever it last showed.
        if (attachment2 instanceof Attachment.Image) {
            FrameBinding binding = imageItemHolder.getBinding();
            // Glide is tied to the application context, so the request follows the application
            // lifecycle rather than the activity's.
            RequestManager glideRequests = Glide.with(this.activity.getApplicationContext());
            Uri uri = ((Attachment.Image) attachment2).getUri();
            glideRequests.as(Drawable.class).load(uri).into(binding.icon);
            // The listener captures the position as it is at this bind. removeAt relies on a full
            // rebind to keep that position current.
            binding.getRootView().setOnClickListener(new SimClickListener(this, attachment2, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attachment_image_list_item, viewGroup, false);
        // i2 tracks which lookup is in progress, so the exception below names the view that is
        // actually missing.
        int i2 = R.id.iv_thumbnail;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_thumbnail, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.thumbnailBounds;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.thumbnailBounds, inflate);
            if (frameLayout != null) {
                FrameBinding adRowBinding = new FrameBinding((FrameLayout) inflate, appCompatImageView, frameLayout);
                // Clips the thumbnail to the frame's outline, so the image takes the frame's
                // shape.
                frameLayout.setClipToOutline(true);
                return new ImageItemHolder(adRowBinding);
            }
        }
        // Reached when either required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
