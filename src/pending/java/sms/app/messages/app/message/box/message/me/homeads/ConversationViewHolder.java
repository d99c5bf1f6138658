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
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.log.Logger;
import sms.app.messages.app.message.box.message.me.runtime.Intrinsics;
import sms.app.messages.app.message.box.message.me.blocklist.ConversationLongClickListener;
import sms.app.messages.app.message.box.message.me.click.ConversationClickListener;

/**
 * Binds one conversation row; every view state is set on both branches because recycled holders
 * keep whatever the previous row left behind.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ConversationListAdapter listener;
    private final ConversationItemBinding binding;

    public ConversationViewHolder(ConversationListAdapter conversationListAdapter, ConversationItemBinding binding) {
        super(binding.getRootView());
        this.listener = conversationListAdapter;
        this.binding = binding;
    }

    public final void bind(int position, Conversation conversation) {
        ConversationItemBinding binding = this.binding;
        try {
            // A failure while building the avatar is logged and ignored so the rest of the row
            // still binds.
            binding.avatarView.setRecipients(conversation.getRecipients());
        } catch (Exception e) {
            Logger.logError("onBindViewHolder----: ", String.valueOf(e.getMessage()));
        }

        boolean unread = conversation.getUnread();
        ConversationListAdapter listener = this.listener;
        if (unread) {
            AdsPolicyChecker adsPolicyChecker = new AdsPolicyChecker(listener.getActivity());
            Typeface typeface = adsPolicyChecker.getTypeface();
            // themeMode 1 and 2 pick their own text colours; any other value, including the
            // default 0, falls back to black_color.
            int themeMode = ConversationListAdapter.getAppPreference(listener).getInt(0, "themeMode");
            if (themeMode != 1) {
                if (themeMode != 2) {
                    int color = ContextCompat.getColor(listener.getActivity(), R.color.black_color);
                    binding.timeText.setTextColor(color);
                    binding.nameText.setTextColor(color);
                } else {
                    int color = ContextCompat.getColor(listener.getActivity(), R.color.black_color_dark);
                    binding.timeText.setTextColor(color);
                    binding.nameText.setTextColor(color);
                }
            } else {
                int color = ContextCompat.getColor(listener.getActivity(), R.color.black);
                binding.timeText.setTextColor(color);
                binding.nameText.setTextColor(color);
            }

            // Style 1 is bold; the read branch resets to style 0 so a recycled unread row does not
            // stay bold.
            binding.countText.setTypeface(typeface, 1);
            MessagesTextView view = binding.timeText;
            view.setTypeface(typeface, 1);
            int unReadMessageCount = conversation.getUnReadMessageCount();
            View view1 = binding.unreadIconView;
            AppCompatTextView view2 = binding.labelText;
            // A positive count shows the numeric badge and hides the dot; zero or a negative count
            // shows only the dot.
            if (unReadMessageCount > 0) {
                Intrinsics.checkNotNullExpressionValue(view1, "ivUnread");
                view1.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue(view2, "tvUnread");
                view2.setVisibility(0);
                String valueOf = String.valueOf(conversation.getUnReadMessageCount());
                view2.setText(valueOf);
            } else {
                Intrinsics.checkNotNullExpressionValue(view1, "ivUnread");
                view1.setVisibility(0);
                Intrinsics.checkNotNullExpressionValue(view2, "tvUnread");
                view2.setVisibility(8);
            }
            // Unread rows allow a three-line preview and read rows allow one.
            view.setMaxLines(3);
            binding.nameText.setTypeface(typeface, 1);
        } else {
            AdsPolicyChecker adsPolicyChecker = new AdsPolicyChecker(listener.getActivity());
            Typeface typeface = adsPolicyChecker.getTypeface();
            int color = ContextCompat.getColor(listener.getActivity(), R.color.subMessageColor);
            AppCompatTextView view = binding.labelText;
            Intrinsics.checkNotNullExpressionValue(view, "tvUnread");
            view.setVisibility(8);
            View view1 = binding.unreadIconView;
            Intrinsics.checkNotNullExpressionValue(view1, "ivUnread");
            view1.setVisibility(8);
            MessagesTextView view2 = binding.timeText;
            view2.setMaxLines(1);
            binding.countText.setTypeface(typeface, 0);
            view2.setTypeface(typeface, 0);
            view2.setTextColor(color);
            MessagesTextView view3 = binding.nameText;
            view3.setTypeface(typeface, 0);
            view3.setTextColor(color);
        }
        // An empty title falls back to the last message's address, and to an empty string when
        // there is no last message or address.
        if (conversation.getTitle().length() > 0) {
            binding.countText.setText(conversation.getTitle());
        } else {
            MessagesTextView view1 = binding.countText;
            Message lastMessage = conversation.getLastMessage();
            String address;
            if (lastMessage == null || (address = lastMessage.getAddress()) == null) {
                address = "";
            }
            view1.setText(address);
        }
        TextView view = binding.nameText;
        Number number = conversation.getDate();
        // A date of zero or below clears the date text instead of formatting the epoch.
        boolean booleanValue = Boolean.valueOf(number.longValue() > 0).booleanValue();
        String nullText = null;
        if (!booleanValue) {
            number = null;
        }
        view.setText(number != null ? ConversationListAdapter.getDateFormatter(listener).format(number.longValue())
                : nullText);
        // A non-empty draft takes the place of the snippet, wrapped in the draft string resource.
        String previewValue = conversation.getDraft().length() > 0 ?
                listener.getActivity()
                        .getString(R.string.main_draft, conversation.getDraft())
                : conversation.getSnippet();
        binding.timeText.setText(previewValue);
        View badgeFrame = binding.badgeFrame;
        Intrinsics.checkNotNullExpressionValue(badgeFrame, "flSim");
        // This frame is always hidden here, whatever the conversation holds.
        badgeFrame.setVisibility(View.GONE);
        boolean pinned = conversation.getPinned();
        View view1 = binding.statusIcon;
        if (pinned) {
            Intrinsics.checkNotNullExpressionValue(view1, "pinned");
            view1.setVisibility(0);
        } else {
            Intrinsics.checkNotNullExpressionValue(view1, "pinned");
            // INVISIBLE rather than GONE keeps the pin slot's space so row layout does not shift.
            view1.setVisibility(4);
        }

        int messageCatType = conversation.getMessageCatType();
        View view2 = binding.draftText;
        // Only category type 2 shows this action view and wires a click listener; other types hide
        // it and keep the old listener.
        if (messageCatType == 2) {
            Intrinsics.checkNotNullExpressionValue(view2, "tvOTP");
            view2.setVisibility(View.VISIBLE);
            view2.setOnClickListener(new ActionClickListener(8, listener, conversation));
        } else {
            Intrinsics.checkNotNullExpressionValue(view2, "tvOTP");
            view2.setVisibility(View.GONE);
        }
        boolean isSelected = ConversationListAdapter.isSelected(listener, conversation);
        View view3 = binding.avatarView;
        View view4 = binding.selectedIcon;
        // In selection mode the tick replaces the avatar and the row gets a highlight; otherwise
        // the background is reset to transparent.
        if (isSelected) {
            Intrinsics.checkNotNullExpressionValue(view4, "icSelected");
            view4.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(view3, "avatars");
            view3.setVisibility(View.INVISIBLE);
            binding.getRootView()
                    .setBackgroundColor(ContextCompat.getColor(listener.getActivity(), R.color.subs_plan_select_bg));
        } else {
            Intrinsics.checkNotNullExpressionValue(view4, "icSelected");
            view4.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(view3, "avatars");
            view3.setVisibility(View.VISIBLE);
            binding.getRootView()
                    .setBackgroundColor(ContextCompat.getColor(listener.getActivity(), android.R.color.transparent));
        }
        // Listeners are recreated on each bind so they capture the current position and
        // conversation, not those of a recycled row.
        binding.getRootView()
                .setOnClickListener(new ConversationClickListener(listener, conversation,
                        binding, position, 2));

        binding.getRootView()
                .setOnLongClickListener(new ConversationLongClickListener(listener, conversation,
                        binding, 1));


        // The theme preference is read a second time here; the colours chosen must match the
        // mapping used above.
        int themeMode = ConversationListAdapter.getAppPreference(listener).getInt(0, "themeMode");
        MessagesTextView view5 = binding.previewText;
        MessagesTextView view6 = binding.countText;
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

        MessagesTextView view7 = binding.nameText;
        Intrinsics.checkNotNullExpressionValue(view7, "date");
        // The date colour is reapplied here after the unread branch, so this later call determines
        // its final colour.
        OooOO0O.Oooo00o(view7, R.color.subMessageColor);
        ImageView simIcon = binding.unreadIcon;
        Intrinsics.checkNotNullExpressionValue(simIcon, "sim");
        simIcon.setImageTintList(
                 ColorStateList.valueOf(ContextCompat.getColor(listener.getActivity(), R.color.gray_sim)));
    }
}
