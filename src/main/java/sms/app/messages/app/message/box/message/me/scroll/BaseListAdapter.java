/*
 * Keeps the row list inside the Differ and reads the item count from it. Subclasses bind rows from
 * differ.getCurrentList() and push new data only through submitList.
 */
package sms.app.messages.app.message.box.message.me.scroll;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose rows come from an {@link AsyncListDiffer}: submitting a list through
 * {@link #differ} diffs it against the current one in the background and updates only the rows
 * that changed.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Differ differ;

    protected BaseListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        // Passing this lets the AsyncListDiffer send its insert, remove and change notifications
        // straight to this adapter.
        this.differ = new Differ(new AsyncListDiffer<>(this, diffCallback));
    }

    @Override
    public int getItemCount() {
        // Before the first submitList the current list is empty, so the adapter shows 0 rows.
        return differ.getCurrentList().size();
    }

    /**
     * The adapter's list differ, taking lists of any item type.
     */
    public static final class Differ {
        private final AsyncListDiffer<Object> listDiffer;

        Differ(AsyncListDiffer<Object> listDiffer) {
            this.listDiffer = listDiffer;
        }

        /** The list shown now (read-only). */
        public List<Object> getCurrentList() {
            return listDiffer.getCurrentList();
        }

        /** Replaces the list; null clears it. */
        @SuppressWarnings("unchecked")
        public void submitList(List<?> list) {
            // AsyncListDiffer ignores a second submit of the same list instance, so changed data
            // needs a new list. The cast only relabels the element type.
            listDiffer.submitList((List<Object>) list);
        }
    }
}
