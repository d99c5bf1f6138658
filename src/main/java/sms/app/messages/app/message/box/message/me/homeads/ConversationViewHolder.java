/*
 * Binds one conversation row of a RecyclerView list to its view binding, taking the activity, app
 * preferences, date formatter and selection state from the owning ConversationListAdapter. bind
 * fills every widget from the Conversation: avatars, unread styling and badge, title, date,
 * preview text, pinned and OTP markers, selection highlight, click handlers and theme colors.
 * RecyclerView reuses holders, so each branch sets visibility and style both ways, and nothing
 * carries over from the conversation this row showed before.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOO0O;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ConversationListItemBinding;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.blocklist.ConversationLongClickListener;
import sms.app.messages.app.message.box.message.me.conversations.ConversationClickListener;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * The adapter this row belongs to; bind reads the activity, theme preference, date formatter
     * and selection state through it and passes it to each click listener.
     */
    public final ConversationListAdapter listener;
    private final ConversationListItemBinding binding;

    public ConversationViewHolder(ConversationListAdapter conversationListAdapter, ConversationListItemBinding binding) {
        super(binding.getRoot());
        this.listener = conversationListAdapter;
        this.binding = binding;
    }

    /**
     * position is handed to the click listener as it stands at bind time.
     */
    public final void bind(int position, Conversation conversation) {
        ConversationListItemBinding binding = this.binding;
        // A failure while setting avatar recipients is only logged, so the rest of the row is
        // still bound.
        try {
            binding.avatars.setRecipients(conversation.getRecipients());
        } catch (Exception e) {
            Logger.logError("onBindViewHolder----: ", String.valueOf(e.getMessage()));
        }

        boolean unread = conversation.getUnread();
        ConversationListAdapter listener = this.listener;
        // Unread rows get bold text (style 1 is Typeface.BOLD), theme-dependent snippet and date
        // colors, a badge and up to three snippet lines; read rows use style 0 (normal),
        // subMessageColor and a single line.
        if (unread) {
            AdsPolicyChecker adsPolicyChecker = new AdsPolicyChecker(listener.getActivity());
            Typeface typeface = adsPolicyChecker.getTypeface();
            // themeMode 1 picks R.color.black, 2 picks black_color_dark, and any other value falls
            // back to black_color; the same mapping is used for title and simIndex near the end of
            // bind.
            int themeMode = ConversationListAdapter.getAppPreference(listener).getInt(0, "themeMode");
            if (themeMode != 1) {
                if (themeMode != 2) {
                    int color = ContextCompat.getColor(listener.getActivity(), R.color.black_color);
                    binding.snippet.setTextColor(color);
                    binding.date.setTextColor(color);
                } else {
                    int color = ContextCompat.getColor(listener.getActivity(), R.color.black_color_dark);
                    binding.snippet.setTextColor(color);
                    binding.date.setTextColor(color);
                }
            } else {
                int color = ContextCompat.getColor(listener.getActivity(), R.color.black);
                binding.snippet.setTextColor(color);
                binding.date.setTextColor(color);
            }

            binding.title.setTypeface(typeface, 1);
            TextView view = binding.snippet;
            view.setTypeface(typeface, 1);
            int unReadMessageCount = conversation.getUnReadMessageCount();
            View view1 = binding.ivUnread;
            TextView view2 = binding.tvUnread;
            // A positive count shows the number in tvUnread, e.g. 3 unread gives "3"; a count of
            // zero or below still marks the row unread, using the ivUnread image instead.
            if (unReadMessageCount > 0) {
                Intrinsics.checkNotNullExpressionValue(view1, "ivUnread");
                view1.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(view2, "tvUnread");
                view2.setVisibility(View.VISIBLE);
                String valueOf = String.valueOf(conversation.getUnReadMessageCount());
                view2.setText(valueOf);
            } else {
                Intrinsics.checkNotNullExpressionValue(view1, "ivUnread");
                view1.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(view2, "tvUnread");
                view2.setVisibility(View.GONE);
            }
            view.setMaxLines(3);
            binding.date.setTypeface(typeface, 1);
        } else {
            AdsPolicyChecker adsPolicyChecker = new AdsPolicyChecker(listener.getActivity());
            Typeface typeface = adsPolicyChecker.getTypeface();
            int color = ContextCompat.getColor(listener.getActivity(), R.color.subMessageColor);
            // Both unread indicators are hidden explicitly because this holder may last have shown
            // an unread conversation.
            TextView view = binding.tvUnread;
            Intrinsics.checkNotNullExpressionValue(view, "tvUnread");
            view.setVisibility(View.GONE);
            View view1 = binding.ivUnread;
            Intrinsics.checkNotNullExpressionValue(view1, "ivUnread");
            view1.setVisibility(View.GONE);
            TextView view2 = binding.snippet;
            view2.setMaxLines(1);
            binding.title.setTypeface(typeface, 0);
            view2.setTypeface(typeface, 0);
            view2.setTextColor(color);
            TextView view3 = binding.date;
            view3.setTypeface(typeface, 0);
            view3.setTextColor(color);
        }
        // An empty title falls back to the last message's address, and to an empty string when
        // there is no last message or it has no address.
        if (conversation.getTitle().length() > 0) {
            binding.title.setText(conversation.getTitle());
        } else {
            TextView view1 = binding.title;
            Message lastMessage = conversation.getLastMessage();
            String address;
            if (lastMessage == null || (address = lastMessage.getAddress()) == null) {
                address = "";
            }
            view1.setText(address);
        }
        TextView view = binding.date;
        Number number = conversation.getDate();
        // A date of zero or below, such as 0, sets number to null, so the date view gets null text
        // and shows nothing.
        boolean booleanValue = Boolean.valueOf(number.longValue() > 0).booleanValue();
        String nullText = null;
        if (!booleanValue) {
            number = null;
        }
        view.setText(number != null ? ConversationListAdapter.getDateFormatter(listener).format(number.longValue())
                : nullText);
        // A non-empty draft replaces the snippet, passed as the format argument of the main_draft
        // string resource.
        String previewValue = conversation.getDraft().length() > 0 ?
                listener.getActivity()
                        .getString(R.string.main_draft, conversation.getDraft())
                : conversation.getSnippet();
        binding.snippet.setText(previewValue);
        View badgeFrame = binding.flSim;
        Intrinsics.checkNotNullExpressionValue(badgeFrame, "flSim");
        badgeFrame.setVisibility(View.GONE);
        boolean pinned = conversation.getPinned();
        View view1 = binding.pinned;
        if (pinned) {
            Intrinsics.checkNotNullExpressionValue(view1, "pinned");
            view1.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkNotNullExpressionValue(view1, "pinned");
            // INVISIBLE rather than GONE keeps the space the pin icon takes in the layout.
            view1.setVisibility(View.INVISIBLE);
        }

        int messageCatType = conversation.getMessageCatType();
        View view2 = binding.tvOTP;
        // Only category type 2 shows tvOTP, whose click goes to an ActionClickListener built with
        // code 8, this adapter and the conversation; other types hide it so a reused row drops it.
        if (messageCatType == 2) {
            Intrinsics.checkNotNullExpressionValue(view2, "tvOTP");
            view2.setVisibility(View.VISIBLE);
            view2.setOnClickListener(new ActionClickListener(8, listener, conversation));
        } else {
            Intrinsics.checkNotNullExpressionValue(view2, "tvOTP");
            view2.setVisibility(View.GONE);
        }
        boolean isSelected = ConversationListAdapter.isSelected(listener, conversation);
        View view3 = binding.avatars;
        View view4 = binding.icSelected;
        // A selected row swaps the avatar for the icSelected mark and gets the subs_plan_select_bg
        // background; avatars goes INVISIBLE so its space is kept, and unselected rows reset to
        // transparent.
        if (isSelected) {
            Intrinsics.checkNotNullExpressionValue(view4, "icSelected");
            view4.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(view3, "avatars");
            view3.setVisibility(View.INVISIBLE);
            binding.getRoot()
                    .setBackgroundColor(ContextCompat.getColor(listener.getActivity(), R.color.subs_plan_select_bg));
        } else {
            Intrinsics.checkNotNullExpressionValue(view4, "icSelected");
            view4.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(view3, "avatars");
            view3.setVisibility(View.VISIBLE);
            binding.getRoot()
                    .setBackgroundColor(ContextCompat.getColor(listener.getActivity(), android.R.color.transparent));
        }
        // Click and long-click handlers are replaced on each bind so they refer to this
        // conversation and position, not to one bound earlier to the same view.
        binding.getRoot()
                .setOnClickListener(new ConversationClickListener(listener, conversation,
                        binding, position, 2));

        binding.getRoot()
                .setOnLongClickListener(new ConversationLongClickListener(listener, conversation,
                        binding, 1));


        // The preference is read again, and title and simIndex are passed to OooOO0O.Oooo00o with
        // the color chosen by the same themeMode mapping as above.
        int themeMode = ConversationListAdapter.getAppPreference(listener).getInt(0, "themeMode");
        TextView view5 = binding.simIndex;
        TextView view6 = binding.title;
        if (themeMode != 1) {
            if (themeMode != 2) {
                Intrinsics.checkNotNullExpressionValue(view6, "title");
                OooOO0O.Oooo00o(view6, R.color.black_color);
                Intrinsics.checkNotNullExpressionValue(view5, "simIndex");
                OooOO0O.Oooo00o(view5, R.color.black_color);
            } else {
                Intrinsics.checkNotNullExpressionValue(view6, "title");
                OooOO0O.Oooo00o(view6, R.color.black_color_dark);
                Intrinsics.checkNotNullExpressionValue(view5, "simIndex");
                OooOO0O.Oooo00o(view5, R.color.black_color_dark);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(view6, "title");
            OooOO0O.Oooo00o(view6, R.color.black);
            Intrinsics.checkNotNullExpressionValue(view5, "simIndex");
            OooOO0O.Oooo00o(view5, R.color.black);
        }

        // This runs after the unread branch colored the date, and passes subMessageColor whatever
        // the read state.
        TextView view7 = binding.date;
        Intrinsics.checkNotNullExpressionValue(view7, "date");
        OooOO0O.Oooo00o(view7, R.color.subMessageColor);
        // The SIM icon is tinted gray_sim through a single-color ColorStateList.
        ImageView simIcon = binding.sim;
        Intrinsics.checkNotNullExpressionValue(simIcon, "sim");
        simIcon.setImageTintList(
                 ColorStateList.valueOf(ContextCompat.getColor(listener.getActivity(), R.color.gray_sim)));
    }
}
