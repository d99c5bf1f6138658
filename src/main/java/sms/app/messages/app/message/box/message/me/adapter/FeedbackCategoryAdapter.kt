/*
 * Keeps a single-choice selection over the category list as an index: selected starts at 0, a tap
 * moves it and rebinds the old and new rows, and callers read the choice through selectedPosition.
 */
package sms.app.messages.app.message.box.message.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData
import sms.app.messages.app.message.box.message.me.R

/**
 * Grid of feedback categories with one selected row (the first until the user taps another).
 * A tap moves the selection and calls onSelect with true.
 */
class FeedbackCategoryAdapter(
    private var categories: ArrayList<FeedbackCategoryData>,
    private val onSelect: (Boolean) -> Unit
) : RecyclerView.Adapter<FeedbackCategoryAdapter.CategoryViewHolder>() {

    private var selected = 0

    fun selectedPosition(): Int = selected

    /**
     * Replaces the list; a selection beyond the new list goes back to the first row.
     */
    fun updateList(list: ArrayList<FeedbackCategoryData>) {
        categories = list
        // Example: with row 5 chosen and a new list of 3 rows, selected becomes 0. A chosen index
        // still inside the new list is kept as it is.
        if (selected >= list.size) selected = 0
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feedback_type, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // A category with no name shows an empty title.
        holder.title.text = categories[position].name ?: ""
        holder.icon.setImageResource(
            if (position == selected) R.drawable.lib_feedback_ic_theme_select
            else R.drawable.lib_feedback_ic_theme_unselect
        )
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than from the bind argument, because rows
            // can move after binding; NO_POSITION means the row is being removed or is not laid
            // out yet, so the tap is dropped.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selected
            selected = position
            // Example: moving from row 0 to row 3 rebinds both rows and swaps their icons; tapping
            // the row that is already selected rebinds it twice and still calls onSelect.
            notifyItemChanged(previous)
            notifyItemChanged(position)
            onSelect(true)
        }
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.feedbackTypeSelect)
        val title: TextView = ViewCompat.requireViewById(view, R.id.feedbackTypeTxt)
    }
}
