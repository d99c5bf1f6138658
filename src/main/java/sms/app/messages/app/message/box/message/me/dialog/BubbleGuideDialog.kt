/*
 * Builds a bottom-aligned, untitled dialog on a transparent window that shows the bubble guide
 * layout. onCreate removes the title, clears the window background and pins the window to the
 * bottom. It then inflates the layout and checks that three child views exist before it binds the
 * root and attaches a TouchDispatcher to it. If any of them is absent, it throws instead of
 * showing anything.
 */
package sms.app.messages.app.message.box.message.me.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.ConstraintRootBinding
import sms.app.messages.app.message.box.message.me.callui.TouchDispatcher
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.util.ViewFinder

/**
 * A null context fails at this point with NullPointerException, before the Dialog constructor
 * runs.
 */
class BubbleGuideDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, which is why it runs
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        val params = window!!.attributes
        window!!.attributes = params

        // Bind the layout; a missing required child view is reported by its resource name
        val view = layoutInflater.inflate(R.layout.dialog_bubble_guide_anime, null, false)
        // id always holds the view currently being checked, so the exception names the first one
        // that is missing; for example, if btn_default exists but cl_bubble_guide does not, the
        // message names cl_bubble_guide.
        var id = R.id.btn_default
        if (ViewFinder.findChildViewById<MessagesTextView>(R.id.btn_default, view) != null) {
            id = R.id.cl_bubble_guide
            if (ViewFinder.findChildViewById<ConstraintLayout>(R.id.cl_bubble_guide, view) != null) {
                id = R.id.text_hint_content
                if (ViewFinder.findChildViewById<MessagesTextView>(R.id.text_hint_content, view) != null) {
                    // The inflated root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val binding = ConstraintRootBinding(view as ConstraintLayout)
                    setContentView(binding.root)
                    // The listener sits on the root, so touches anywhere in the layout reach the
                    // TouchDispatcher built with this dialog and code 4.
                    binding.root.setOnTouchListener(TouchDispatcher(this, 4))
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
