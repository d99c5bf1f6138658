/*
 * View holder that draws one SIM card as selected or unselected and attaches its click handler.
 * bind compares the row position with the stored selected_sim preference, read through the
 * adapter. It then sets the radio image state, card background, badge tint and number text color
 * from the matching resources. Finally it fills in the SIM index and operator text and sets a
 * SimClickListener that carries the item, the adapter and the position.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.MessageUtils;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.CardItemBinding;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.sim.SimClickListener;

public final class SimViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final SimSelectionAdapter adapter;
    private final CardItemBinding binding;

    public SimViewHolder(SimSelectionAdapter simSelectionAdapter, CardItemBinding cardItemBinding) {
        super(cardItemBinding.getRootView());
        this.adapter = simSelectionAdapter;
        this.binding = cardItemBinding;
    }

    /**
     * Both branches set the same four styled properties, so a recycled holder never keeps the
     * previous row's selected look.
     */
    public final void bind(SimInfo simInfo, int i) {
        // Example: a stored selected_sim of 2 highlights position 1. The default of -1 becomes -2,
        // which matches no row, so nothing is highlighted when no selection is saved.
        SimSelectionAdapter simSelectionAdapter = this.adapter;
        // The stored selection is 1-based, adapter positions are 0-based.
        if (i == SimSelectionAdapter.getAppPrefs(simSelectionAdapter).getInt2(-1, "selected_sim") - 1) {
            this.binding.thumbnail.setActivated(true);
            this.binding.innerCard.setBackgroundResource(R.drawable.sim_select);
            ImageView simBackground = this.binding.badgeIcon;
            Intrinsics.checkNotNullExpressionValue(simBackground, "ivSimBg");
            simBackground.setImageTintList(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(SimSelectionAdapter.getContext(simSelectionAdapter), R.color.color_sim_select)
                    )
            );
            MessagesTextView messagesTextView = this.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(messagesTextView, "tvSimNum");
            MessageUtils.setTextColorRes(messagesTextView, R.color.whiteOnlyColor);
        } else {
            // Unselected branch: it resets the activated state, background, text color and tint
            // that the selected branch may have set on this recycled holder.
            this.binding.thumbnail.setActivated(false);
            this.binding.innerCard.setBackgroundResource(R.drawable.sim_un_select);
            MessagesTextView messagesTextView2 = this.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(messagesTextView2, "tvSimNum");
            MessageUtils.setTextColorRes(messagesTextView2, R.color.color_sim_num);
            ImageView simBackground2 = this.binding.badgeIcon;
            Intrinsics.checkNotNullExpressionValue(simBackground2, "ivSimBg");
            simBackground2.setImageTintList(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(SimSelectionAdapter.getContext(simSelectionAdapter), R.color.color_sim_un_select)
                    )
            );
        }
        this.binding.titleText.setText(simInfo.getSimIndex());
        TextView textView = this.binding.subtitleText;
        String operator = simInfo.getOperator();
        // Capitalizes only the first character and leaves the rest unchanged. For example, "abc"
        // becomes "Abc". An empty operator skips this step, so charAt(0) is never called on an
        // empty string.
        if (operator.length() > 0) {
            char firstChar = Character.toUpperCase(operator.charAt(0));
            String rest = operator.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            operator = firstChar + rest;
        }
        textView.setText(operator);
        // A new listener is created on every bind, so it always carries this row's current item
        // and position.
        this.binding.innerCard.setOnClickListener(
                new SimClickListener(simInfo, simSelectionAdapter, i)
        );
    }
}
