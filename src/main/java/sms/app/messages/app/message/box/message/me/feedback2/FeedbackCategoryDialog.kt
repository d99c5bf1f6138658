/*
 * Shows a bottom-anchored dialog that lists one feedback category's subcategories; picking a row
 * reports its title and id to the supplied callback, then closes the dialog. onCreate shapes the
 * window, inflates and binds the layout by hand, then wires the list adapter, so binding and
 * mAdapter exist only after onCreate has run. The companion offers the same report-then-dismiss
 * step as a static call taking the dialog.
 */
package sms.app.messages.app.message.box.message.me.feedback2

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks3.FeedbackPresenter
import sms.app.messages.app.message.box.message.me.feedback2.FeedbackDialogBinding
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder

class FeedbackCategoryDialog(
    private val ctx: Activity,
    private val categories: FeedbackCategoryData,
    private val onClickFeedbackCategory: (String, String) -> Unit
) : Dialog(ctx, R.style.LibCommonDialog) {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeedbackDialogBinding
    private lateinit var mAdapter: FeedbackPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                // Lifts the dialog 10dp above the bottom edge, rounded to the nearest pixel: at
                // density 2.0 this is 10*2+0.5=20.5, which truncates to 20 px.
                y = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            }
        }
        // Binds the inflated layout by hand, failing on the first view that is missing
        val view = layoutInflater.inflate(R.layout.dialog_help, null, false)
        val rvHelpDialog = ViewFinder.findChildViewById(R.id.rvHelpDialog, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvHelpDialog))
        val titleView = ViewFinder.findChildViewById(R.id.title, view) as CustomTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        // Throws ClassCastException if the layout root is not a CardView.
        binding = FeedbackDialogBinding(view as CardView, rvHelpDialog, titleView)
        setContentView(binding.root)

        val title = context.resources.getString(R.string.lib_feedback_please_select)
        binding.title.text = title

        // A null subcategory list becomes an empty one, so the dialog shows no rows; a tap reports
        // the choice before dismissing.
        mAdapter = FeedbackPresenter(ctx, categories.subCategories ?: ArrayList()) { title, id ->
            onClickFeedbackCategory.invoke(title, id)
            dismiss()
        }

        binding.rvHelpDialog.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    companion object {
        /** Reports the picked subcategory to the dialog's callback, then closes the dialog. */
        @JvmStatic
        fun handleSelection(dialog: FeedbackCategoryDialog, title: String, id: String): Any {
            dialog.onClickFeedbackCategory.invoke(title, id)
            dialog.dismiss()
            return Unit
        }
    }
}
