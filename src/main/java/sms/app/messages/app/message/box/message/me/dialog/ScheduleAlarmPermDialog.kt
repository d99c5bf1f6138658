/*
 * Presents the schedule-alarm permission guide in an untitled dialog that sits at the bottom of a
 * transparent window. onCreate sets up the window, then inflates the layout and confirms that its
 * animation view and hint text exist. Only after both checks pass does it set the bound root as
 * content and attach a TouchDispatcher. Otherwise it throws NullPointerException naming the first
 * missing view.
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
import sms.app.messages.app.message.box.message.me.binding.RelativeLayoutBinding
import sms.app.messages.app.message.box.message.me.callui.TouchDispatcher
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class ScheduleAlarmPermDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        val params = window!!.attributes
        window!!.attributes = params

        // Bind the layout; a missing required child view is reported by its resource name
        val view = layoutInflater.inflate(R.layout.dialog_schedule_alarm_per_guide_anime, null, false)
        // Because id is updated before each lookup, the exception message always names whichever
        // view failed the check.
        var id = R.id.anim
        if (ViewFinder.findChildViewById<LottieAnimationView>(R.id.anim, view) != null) {
            id = R.id.text_hint_content
            if (ViewFinder.findChildViewById<AppCompatTextView>(R.id.text_hint_content, view) != null) {
                // A root that is not a RelativeLayout fails here with ClassCastException.
                val binding = RelativeLayoutBinding(view as RelativeLayout)
                setContentView(binding.root)
                // The dispatcher gets this dialog and code 6, and it handles every touch on the
                // root view.
                binding.root.setOnTouchListener(TouchDispatcher(this, 6))
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
