/*
 * Binds each path of the list it was given to one cell: an empty string marks the add cell, and
 * any other string is decoded into a thumbnail. The adapter never edits paths itself; onRemove and
 * onAddClick hand taps to the caller.
 */
package sms.app.messages.app.message.box.message.me.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.R

/**
 * Previews of the picked feedback images. An empty path is the add-image cell: it shows the add
 * icon and opens the picker; image cells show the picture and a remove button.
 */
class FeedbackPreviewAdapter(
    private val paths: ArrayList<String>,
    private val onAddClick: () -> Unit,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<FeedbackPreviewAdapter.PreviewViewHolder>() {

    override fun getItemCount(): Int = paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feedback_image_preview, parent, false)
        return PreviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val path = paths[position]
        if (path.isEmpty()) {
            holder.preview.setImageDrawable(null)
            holder.add.visibility = View.VISIBLE
            holder.remove.visibility = View.GONE
        } else {
            holder.preview.setImageBitmap(decodeThumbnail(path))
            holder.add.visibility = View.GONE
            holder.remove.visibility = View.VISIBLE
        }
        holder.remove.setOnClickListener {
            val current = holder.bindingAdapterPosition
            // bindingAdapterPosition is read at tap time, so a removal uses the row's current
            // index after earlier removals have shifted it.
            if (current != RecyclerView.NO_POSITION) onRemove(current)
        }
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            // Only the add cell reacts to a tap on the whole row; image cells ignore it.
            if (current != RecyclerView.NO_POSITION && paths[current].isEmpty()) onAddClick()
        }
    }

    /**
     * Decodes the image scaled down to about 256 px on its longer side; null when unreadable.
     */
    private fun decodeThumbnail(path: String) = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass reads only the size; with inJustDecodeBounds set, no bitmap is allocated.
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles the sample while the halved size still reaches 256. Example: a 4000 x 3000 image
        // stops at sample 8, giving about 500 x 375, and an image of 400 px or less keeps sample
        // 1. An unreadable file leaves the bounds at -1, so the sample stays 1 and the second
        // decode returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= THUMB_SIZE) sample *= 2
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    } catch (e: Exception) {
        null
    }

    class PreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val add: ImageView = ViewCompat.requireViewById(view, R.id.addFeedback)
        val preview: ImageView = ViewCompat.requireViewById(view, R.id.feedbackPreview)
        val remove: ImageView = ViewCompat.requireViewById(view, R.id.previewRemove)
    }

    private companion object {
        const val THUMB_SIZE = 256
    }
}
