/*
 * Binds one filter-category row. The label comes from the adapter's list at the given position.
 * The selection marker shows only on the row whose position equals the stored "select_filter_pos"
 * preference. A click on the row layout reaches the supplied callback through an
 * ItemClickListener.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOO0O;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ItemLabelBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.adapters.ItemClickListener;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public final class FilterCategoryViewHolder extends RecyclerView.ViewHolder {
    public final FilterCategoryAdapter adapter;

    private final ItemLabelBinding binding;

    public static final int DEFAULT_TYPE = 0;

    public AppPreferences appPreference;

    public FilterCategoryViewHolder(FilterCategoryAdapter adapter, ItemLabelBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int position, Context context, Function1<Integer, Unit> itemCallback) {

        // A new AppPreferences is built on every bind and kept in this public field, replacing the
        // previous one.
        this.appPreference = new AppPreferences(context);

        CategoryItem filCat = FilterCategoryAdapter.getFilterCatList(adapter).get(position);
        binding.tvCatName.setText(String.valueOf(filCat.getFirst()));

        View view = binding.viewSelect;
        boolean visible = (position == appPreference.getInt("select_filter_pos")) ? true : false;
        // Both branches set visibility, so a recycled row never keeps a stale marker. For example,
        // with a stored value of 2, only position 2 shows viewSelect and every other row is GONE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);

        ItemClickListener clickListener = new ItemClickListener(position, 3, itemCallback);
        LinearLayout labelLayout = binding.lnrCatItem;
        labelLayout.setOnClickListener(clickListener);
        // These two calls run on every bind regardless of selection, so selected and unselected
        // rows get the same drawable and colour arguments.
        OooOO0O.OooOoOO(R.drawable.round_unselect_rect, labelLayout);
        MessagesTextView labelText = binding.tvCatName;
        OooOO0O.Oooo00o(labelText, R.color.black_color);
    }
}
