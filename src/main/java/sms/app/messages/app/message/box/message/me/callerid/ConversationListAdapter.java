/*
 * Binds a list of Conversation rows into the caller-screen recycler, one inflated
 * caller_conversation_item per row. onCreateViewHolder builds a MessageDetailsBinding by looking
 * up each child view by id, and onBindViewHolder fills that binding from the conversation at the
 * given position. Every row shares one click action that receives no row data, so all rows lead to
 * the same place.
 */
package sms.app.messages.app.message.box.message.me.callerid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.binding.MessageDetailsBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Recent conversations shown on the caller screens: contact initial, title, last message and
 * date per row. Tapping a row runs onClick (the app opens its conversation list).
 */
public final class ConversationListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final Context context;
    private final AppPreferences appPreferences;
    /**
     * Held by reference, not copied: changes to the caller's list appear only after the owner
     * notifies the adapter.
     */
    private final ArrayList<Conversation> conversations;
    private final DateFormatter dateFormatter;
    private final Function0 onClick;

    public ConversationListAdapter(Context context, AppPreferences appPreferences, ArrayList<Conversation> conversations, DateFormatter dateFormatter, Function0 onClick) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.conversations = conversations;
        this.dateFormatter = dateFormatter;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.caller_conversation_item, parent, false);
        // Each cast fixes the view type expected for that id; a view of another type throws
        // ClassCastException here when the row is created.
        MessageDetailsBinding binding = new MessageDetailsBinding((ConstraintLayout) view,
                (RelativeLayout) view.findViewById(R.id.container), (TextView) view.findViewById(R.id.title),
                (FrameLayout) view.findViewById(R.id.frame), (AppCompatImageView) view.findViewById(R.id.icon1),
                (AppCompatImageView) view.findViewById(R.id.icon2), (AppCompatImageView) view.findViewById(R.id.icon3),
                (TextView) view.findViewById(R.id.label1), (TextView) view.findViewById(R.id.label2),
                (TextView) view.findViewById(R.id.label3), (TextView) view.findViewById(R.id.label4),
                (AppCompatTextView) view.findViewById(R.id.text), view.findViewById(R.id.separator));
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Conversation conversation = conversations.get(position);
        MessageDetailsBinding binding = holder.getBinding();
        String title = conversation.getTitle();
        binding.title.setText(title);
        // The badge is the first character upper-cased, e.g. "anna" gives "A"; an empty title
        // leaves the badge blank instead of letting substring throw.
        binding.label1.setText(title.isEmpty() ? "" : title.substring(0, 1).toUpperCase());
        binding.text.setText(conversation.getSnippet());
        // A date of zero or less counts as unset and leaves the date label blank.
        binding.label2.setText(conversation.getDate() > 0 ? dateFormatter.format(conversation.getDate()) : "");
        int unread = conversation.getUnReadMessageCount();
        binding.label3.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The count text is set even when hidden, so a recycled row never keeps an earlier row's
        // number.
        binding.label3.setText(String.valueOf(unread));
        binding.label4.setVisibility(conversation.getDraft().isEmpty() ? View.GONE : View.VISIBLE);
        binding.label4.setText(conversation.getDraft());
        // The last row hides its separator; because this depends on position, a row that moves to
        // or from the end keeps its old state until it is rebound.
        binding.separator.setVisibility(position == conversations.size() - 1 ? View.GONE : View.VISIBLE);
        // The lambda ignores the row, so every row runs the same onClick and no conversation is
        // passed on.
        holder.itemView.setOnClickListener(v -> onClick.invoke());
    }
}
