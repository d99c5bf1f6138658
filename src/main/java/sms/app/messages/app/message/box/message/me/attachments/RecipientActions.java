/*
 * Recipients and display labels are two parallel lists matched by position, and any change rebinds
 * every chip through notifyDataSetChanged. Chips are plain TextViews built in code; each bind sets
 * new click and long-click listeners that capture that row's recipient and resolved label.
 * updateRecipients also scrolls to the last chip. Changing the send-as-group flag rebinds every
 * chip as well.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Adapter of the recipient chips on the compose screen. A tap on a chip hands the recipient and its
 * label to the listener; a long press runs the action.
 */
public final class RecipientActions extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final RecyclerView chips;
    private final Function0 action;
    private final Function2 listener;
    /**
     * labels may be shorter than recipients or hold empty strings; labelAt fills any gap from the
     * recipient.
     */
    private final ArrayList<Recipient> recipients = new ArrayList<>();
    private final ArrayList<String> labels = new ArrayList<>();
    private boolean sendAsGroup;

    public RecipientActions(Context context, RecyclerView chips, Function0 action, Function2 listener) {
        this.context = context;
        this.chips = chips;
        this.action = action;
        this.listener = listener;
    }

    public static void onRecipientClick(RecipientActions actions, Recipient recipient, String label) {
        actions.listener.invoke(recipient, label);
    }

    public final void setRecipients(List recipients) {
        this.recipients.clear();
        // Anything that is not a Recipient, null included, is skipped, so the chip count can be
        // lower than the list's size.
        for (Object item : recipients) {
            if (item instanceof Recipient) {
                this.recipients.add((Recipient) item);
            }
        }
        notifyDataSetChanged();
    }

    public final void setLabels(List labels) {
        this.labels.clear();
        for (Object item : labels) {
            this.labels.add(item == null ? "" : item.toString());
        }
        notifyDataSetChanged();
    }

    public final void updateRecipients(List recipients) {
        setRecipients(recipients);
        if (getItemCount() > 0) {
            // Example: three recipients scroll to position 2; an empty list skips the scroll, as
            // position -1 is no chip.
            chips.scrollToPosition(getItemCount() - 1);
        }
    }

    public final void updateSendAsGroup(boolean sendAsGroup) {
        this.sendAsGroup = sendAsGroup;
        notifyDataSetChanged();
    }

    public final boolean isSendAsGroup() {
        return sendAsGroup;
    }

    public final ArrayList<Recipient> getRecipients() {
        return recipients;
    }

    private String labelAt(int position) {
        // Example: one label and three recipients; position 2 has no label, so one is built from
        // the recipient.
        String label = position < labels.size() ? labels.get(position) : "";
        if (label.isEmpty()) {
            Recipient recipient = recipients.get(position);
            // A contact gives its display name, otherwise the address is shown; a null or empty
            // name also falls back to the address.
            String name = recipient.getContact() != null ? recipient.getDisplayName() : recipient.getAddress();
            return name == null || name.isEmpty() ? recipient.getAddress() : name;
        }
        return label;
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(context);
        // 8 dp in pixels for this screen; at density 2.0 that is 16 px at the sides and 8 px top
        // and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.getResources().getDisplayMetrics());
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        chip.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(chip) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Recipient recipient = recipients.get(position);
        String label = labelAt(position);
        TextView chip = (TextView) holder.itemView;
        chip.setText(label);
        // Set again on every bind, so a recycled chip reports the recipient and label it now
        // shows.
        chip.setOnClickListener(v -> onRecipientClick(this, recipient, label));
        chip.setOnLongClickListener(v -> {
            action.invoke();
            return true;
        });
    }
}
