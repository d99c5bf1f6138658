/*
 * Feeds a list of CategoryItem entries to a RecyclerView as filter rows. onCreateViewHolder
 * inflates item_filter_category, looks up its three required children and wraps them in an
 * ItemLabelBinding inside a FilterCategoryViewHolder. onBindViewHolder hands that holder the
 * position, the context and the click callback. The holder then reads its label back from this
 * adapter's list through getFilterCatList.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ItemLabelBinding;
import sms.app.messages.app.message.box.message.me.clicks.CategoryItemCallback;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class FilterCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Receives the clicked row's Integer argument; the same instance goes to every bind, so all
     * rows report through one callback.
     */
    private final Function1<Integer, Unit> itemCallback;
    /**
     * getItemCount and the view holder both read this same list, so the row count and the label
     * lookups stay in step.
     */
    private List<CategoryItem> filterCatList;


    public FilterCategoryAdapter(ArrayList<CategoryItem> filterCatList, Context context, CategoryItemCallback itemCallback) {
        super();
        this.context = context;
        this.itemCallback = itemCallback;
        this.filterCatList = filterCatList;
    }

    // Gives the view holder access to the backing list.
    public static final List<CategoryItem> getFilterCatList(FilterCategoryAdapter adapter) {
        return adapter.filterCatList;
    }

    @Override
    public int getItemCount() {
        return filterCatList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a FilterCategoryViewHolder for every
        // viewType.
        FilterCategoryViewHolder viewHolder = (FilterCategoryViewHolder) holder;
        viewHolder.bind(position, context, itemCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false);
        // Id of the child view that is checked next; reported if it is missing.
        int missingId = R.id.lnrCatItem;
        // Children are checked in a fixed order, and missingId is advanced before each lookup, so
        // the thrown message names the first absent view. For example, with lnrCatItem present but
        // tvCatName absent, it reports tvCatName.
        LinearLayout lnrCatItem = (LinearLayout) ViewFinder.findChildViewById(R.id.lnrCatItem, view);
        if (lnrCatItem != null) {
            // Assumes the inflated layout's root is a ConstraintLayout; any other root type fails
            // this cast.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.tvCatName;
            MessagesTextView tvCatName = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvCatName, view);
            if (tvCatName != null) {
                missingId = R.id.view_select;
                View viewSelect = ViewFinder.findChildViewById(R.id.view_select, view);
                if (viewSelect != null) {
                    ItemLabelBinding binding = new ItemLabelBinding(root, lnrCatItem, tvCatName, viewSelect);
                    return new FilterCategoryViewHolder(this, binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
