/*
 * Shows the recent conversations in the search screen and reports taps by conversation id.
 * setRecentConvList swaps in a new list and redraws everything; getItemViewType marks unread
 * conversations so onCreateViewHolder can bold their titles. onBindViewHolder fills avatars, title
 * and a click listener for the first four positions and hides the content of every later row. A
 * missing view in the inflated layout ends creation with an exception naming that view.
 */
package sms.app.messages.app.message.box.message.me.searchlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.GroupItemBinding;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.search.SearchActivityFunction1;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class RecentConversationsAdapter extends RecyclerView.Adapter {
    /**
     * Receives only the conversation id, not the Conversation object.
     */
    private final Function1<Long, Unit> onRecentItemClick;
    /**
     * Starts empty, so the list shows nothing until setRecentConvList is called.
     */
    private ArrayList<Conversation> recentConvList = new ArrayList<>();

    public RecentConversationsAdapter(SearchActivityFunction1 onRecentItemClick) {
        this.onRecentItemClick = onRecentItemClick;
    }

    /**
     * Forwards the clicked conversation's id to the callback given at construction; both arguments
     * must be non-null.
     */
    public static void onCreateViewHolder$lambda$1$lambda$0(RecentConversationsAdapter this$0, Conversation item) {
        NullChecks.checkNotNullParameter(this$0, "this$0");
        NullChecks.checkNotNullParameter(item, "$conversation");
        this$0.onRecentItemClick.invoke(item.getId());
    }

    public final void setRecentConvList(ArrayList<Conversation> recentConvList) {
        NullChecks.checkNotNullParameter(recentConvList, "recentConvList");
        // The given list is kept by reference, and notifyDataSetChanged rebinds every row rather
        // than animating changes.
        this.recentConvList = recentConvList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.recentConvList.size();
    }

    @Override
    public final long getItemId(int i) {
        // Every position reports the same id, 4.
        return 4L;
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 1 marks an unread conversation and 0 a read one; onCreateViewHolder uses this
        // to pick the title style.
        if (this.recentConvList.get(i).getUnread()) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentViewHolder holder = (RecentViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        GroupItemBinding binding = holder.getBinding();
        // Only positions 0 to 3 show content; with six conversations, rows 4 and 5 still exist but
        // their content layout is GONE.
        if (position < 4) {
            Object obj = this.recentConvList.get(position);
            NullChecks.checkNotNullExpressionValue(obj, "get(...)");
            Conversation item = (Conversation) obj;
            // Set back to VISIBLE on each bind because a recycled holder may have been hidden at a
            // position of 4 or more.
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.groupAvatar.setRecipients(item.getRecipients());
            // Collapsing of the title is enabled only for group conversations, those with two or
            // more recipients.
            boolean z = item.getRecipients().size() > 1;
            binding.titleText.setCollapseEnabled(z);
            binding.titleText.setText(item.getTitle());

            // A new listener replaces the one left by the holder's previous position, so taps
            // always refer to the item just bound.
            binding.contentLayout.setOnClickListener(new ActionClickListener(12, this, item));
            return;
        }
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_item, parent, false);
        // i2 tracks the id whose lookup failed, so the exception below names the missing view.
        int i2 = R.id.recent_avatars;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewFinder.findChildViewById(R.id.recent_avatars, inflate);
        if (groupAvatarView != null) {
            // The root is a LinearLayout and is passed twice to the binding, as the root and as
            // the content layout.
            LinearLayout linearLayout = (LinearLayout) inflate;
            MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(R.id.recent_title, inflate);
            if (messagesTextView != null) {
                GroupItemBinding groupItemBinding = new GroupItemBinding(linearLayout, groupAvatarView, linearLayout, messagesTextView);
                if (i == 1) {
                    // Style 1 is bold, applied only to holders created for the unread view type.
                    messagesTextView.setTypeface(messagesTextView.getTypeface(), 1);
                }
                return new RecentViewHolder(groupItemBinding);
            }
            // Reached only when the title lookup failed after the avatars were found.
            i2 = R.id.recent_title;
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // Thrown when the layout lacks the avatars or the title; creating the row cannot go on
        // without both.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
