/*
 * Shows thumbnails, one per string in scheduledPartsList, each parsed as a Uri and loaded into the
 * row's icon with Glide. setScheduledPartsList swaps the list reference without notifying, so the
 * owner must call notifyDataSetChanged after it, as ScheduledMessageRow does.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.FrameIconBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class ScheduledImagesAdapter extends RecyclerView.Adapter<ScheduledImageViewHolder> {
    private ArrayList<String> scheduledPartsList = new ArrayList<>();

    /**
     * The list is stored as given, not copied; a null list would make getItemCount throw.
     */
    public final void setScheduledPartsList(ArrayList<String> scheduledPartsList) {
        this.scheduledPartsList = scheduledPartsList;
    }

    @Override
    public final int getItemCount() {
        return scheduledPartsList.size();
    }

    @Override
    public final void onBindViewHolder(ScheduledImageViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = scheduledPartsList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        AppCompatImageView appCompatImageView = holder.getBinding().icon;
        // Glide.with on a view ties the request to the lifecycle of the screen holding that view.
        // into() on the same view replaces any earlier load for it, so a recycled row gets the new
        // image request.
        RequestManager requestManager =
                Glide.with(appCompatImageView);
        Uri parse = Uri.parse(str);
        requestManager.as(Drawable.class).load(parse).into(holder.getBinding().icon);
    }

    @Override
    public final ScheduledImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate =
                ViewInflater.inflate(viewGroup, R.layout.scheduled_message_image_list_item, viewGroup,
                        false);
        // i2 names the id for the missing-view exception; the inflated root must be a FrameLayout
        // for the cast below.
        int i2 = R.id.thumbnail;
        AppCompatImageView appCompatImageView =
                (AppCompatImageView) ViewFinder.findChildViewById(R.id.thumbnail, inflate);
        if (appCompatImageView != null) {
            FrameIconBinding frameIconBinding = new FrameIconBinding((FrameLayout) inflate, appCompatImageView);
            return new ScheduledImageViewHolder(frameIconBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
