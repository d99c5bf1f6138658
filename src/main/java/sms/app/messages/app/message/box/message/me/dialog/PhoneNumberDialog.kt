/*
 * Number picker dialog laid out in code: a title, a list of numbers, and a row of Cancel, Just
 * once and Always buttons. The title view and the list exist from construction, so setContactTitle
 * works before the dialog is shown; the layout itself is assembled in onCreate on first show. show
 * installs adapter into the list just before the dialog appears, and each button runs its callback
 * and then dismisses.
 */
package sms.app.messages.app.message.box.message.me.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.me.R

/**
 * Asks which of a contact's numbers to use, once or as the contact's default. The list shows
 * [adapter]; the three callbacks report the button pressed (cancel also on back or outside tap).
 */
class PhoneNumberDialog(activity: Activity) : Dialog(activity) {

    var onJustOnce: () -> Unit = {}
    var onAlways: () -> Unit = {}
    var onCancel: () -> Unit = {}

    /** The picker row the numbers belong to. */
    var contactItem: ContactItem? = null

    var adapter: RecyclerView.Adapter<*>? = null

    private val titleView = TextView(activity)
    private val numberList = RecyclerView(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is 16dp in pixels; at a density of 2.0 the padding is 32 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        titleView.textSize = 18f
        root.addView(titleView)
        numberList.layoutManager = LinearLayoutManager(context)
        root.addView(numberList, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // dismiss does not fire the cancel listener, so onCancel runs once per Cancel tap, not
        // twice.
        buttons.addView(button(R.string.number_picker_cancel) { onCancel(); dismiss() })
        buttons.addView(button(R.string.number_picker_just_once) { onJustOnce(); dismiss() })
        buttons.addView(button(R.string.number_picker_always) { onAlways(); dismiss() })
        root.addView(buttons)
        setContentView(root)
        // A back press or an outside tap cancels the dialog rather than dismissing it, and that
        // reaches onCancel here.
        setOnCancelListener { onCancel() }
    }

    private fun button(text: Int, onClick: () -> Unit) = Button(context).apply {
        setText(text)
        setOnClickListener { onClick() }
    }

    fun setContactTitle(title: String) {
        titleView.text = title
    }

    override fun show() {
        // The adapter is read on each show, so an adapter set after showing takes effect only at
        // the next show.
        numberList.adapter = adapter
        super.show()
    }
}
