/*
 * Shows an untitled dialog anchored to the bottom of a transparent window, holding a Lottie
 * animation and a hint text. onCreate configures the window first, then inflates the overlay guide
 * layout and verifies both child views in order. It binds the root, sets it as the content and
 * routes its touches to a TouchDispatcher. If a view is missing, it throws with that view's
 * resource name.
 */
package sms.app.messages.app.message.box.message.me.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.EmptyLayoutBinding
import sms.app.messages.app.message.box.message.me.callui.TouchDispatcher
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class GuideAnimeDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, which only happens after the checks below succeed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        val params = window!!.attributes
        window!!.attributes = params

        // Bind the layout; a missing required child view is reported by its resource name
        val view = layoutInflater.inflate(R.layout.dialog_overlay_guide_anime, null, false)
        // id follows each check, so a missing text_hint_content is reported by that name even
        // though anim was found.
        var id = R.id.anim
        if (ViewFinder.findChildViewById<LottieAnimationView>(R.id.anim, view) != null) {
            id = R.id.text_hint_content
            if (ViewFinder.findChildViewById<AppCompatTextView>(R.id.text_hint_content, view) != null) {
                // The root of the inflated layout has to be a RelativeLayout, or this cast throws
                // ClassCastException.
                val binding = EmptyLayoutBinding(view as RelativeLayout)
                setContentView(binding.root)
                // Touches on the whole root go to a TouchDispatcher that receives this dialog and
                // code 5.
                binding.root.setOnTouchListener(TouchDispatcher(this, 5))
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
