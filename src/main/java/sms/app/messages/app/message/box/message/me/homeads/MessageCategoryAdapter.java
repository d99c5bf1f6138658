/*
 * Supplies CategoryItem rows, each with an icon, a label and a selection marker, to a
 * RecyclerView. onCreateViewHolder inflates item_message_category, checks its four required
 * children and builds a MessageCategoryViewHolder around an ItemIconRowBinding, passing this
 * adapter twice. onBindViewHolder forwards the position and the listener. The adapter also holds
 * state that callers can read or change: the current position and the catClickEnable flag. Its
 * context and preferences are exposed through static accessors.
 */
package sms.app.messages.app.message.box.message.me.homeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ItemIconRowBinding;
import sms.app.messages.app.message.box.message.me.callbacks4.CategoryListener;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class MessageCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryItem> categoryList;
    private final Context context;
    private boolean isSelected;
    private int currentPosition;
    /**
     * Receives a String and an Integer; the same instance is handed to every bind.
     */
    private final Function2<String, Integer, Unit> listener;
    private final AppPreferences appPrefs;

    /**
     * Starts true; only setCatClickEnable changes it, and getCatClickEnable reads it.
     */
    private boolean catClickEnable = true;


    /**
     * currentPosition is stored as given, with no range check against categoryList.
     */
    public MessageCategoryAdapter(Context context, ArrayList<CategoryItem> categoryList, int currentPosition, AppPreferences appPref, CategoryListener listener) {
        super();
        this.context = context;
        this.categoryList = categoryList;
        this.currentPosition = currentPosition;
        this.appPrefs = appPref;
        this.listener = listener;
    }

    /**
     * Static, so code holding only an adapter reference can reach its private preferences object.
     */
    public static final AppPreferences getAppPrefs(MessageCategoryAdapter adapter) {
        return adapter.appPrefs;
    }

    public static final Context getContext(MessageCategoryAdapter adapter) {
        return adapter.context;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final List<CategoryItem> getCategoryList() {
        return categoryList;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    /**
     * Only stores the value. No rows are rebound, so views already on screen keep their old state
     * until they are bound again.
     */
    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final void setCatClickEnable(boolean catClickEnable) {
        this.catClickEnable = catClickEnable;
    }

    public final boolean getCatClickEnable() {
        return catClickEnable;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MessageCategoryViewHolder
        // instances.
        MessageCategoryViewHolder viewHolder = (MessageCategoryViewHolder) holder;
        viewHolder.bind(position, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_category, parent, false);
        // Id of the child view that is checked next; reported if it is missing.
        int missingId = R.id.imgCat;
        // missingId is advanced before each lookup, so the exception names the first absent child.
        // For example, a layout lacking only view_select reports view_select after the other three
        // lookups succeed.
        AppCompatImageView imgCat = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgCat, view);
        if (imgCat != null) {
            missingId = R.id.lnrCatItem;
            LinearLayout lnrCatItem = (LinearLayout) ViewFinder.findChildViewById(R.id.lnrCatItem, view);
            if (lnrCatItem != null) {
                // The root must be a ConstraintLayout or this cast fails.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.tvCatName;
                MessagesTextView tvCatName = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvCatName, view);
                if (tvCatName != null) {
                    missingId = R.id.view_select;
                    View viewSelect = ViewFinder.findChildViewById(R.id.view_select, view);
                    if (viewSelect != null) {
                        ItemIconRowBinding binding = new ItemIconRowBinding(root, imgCat, lnrCatItem, tvCatName, viewSelect);
                        return new MessageCategoryViewHolder(this, binding, this);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
