/*
 * The layout is inflated in onCreate, which runs when the dialog is first shown. The title and
 * description are then set from string resources, replacing whatever text the layout holds.
 */
package sms.app.messages.app.message.box.message.me.ads4

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.viewbinding.DialogCallerBinding

/**
 * Asks the user to grant the caller-ID permissions (dialog_layout_caller). The positive button
 * hands the dialog to [onPositive], the negative button to [onNegative]; each decides whether
 * to dismiss it.
 */
class ConfirmDialog(
    private val activity: Activity,
    private val onPositive: (Dialog) -> Any?,
    private val onNegative: (Dialog) -> Any?
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCallerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // window is nullable in the Kotlin API, so the white background is set only when a window
        // exists; it replaces the dialog's default window background.
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        binding.titleText.text = activity.getString(R.string.caller_permission_dialog_title)
        binding.descriptionText.text = activity.getString(R.string.caller_permission_dialog_description)
        binding.positiveButton.setOnClickListener { onPositive(this) }
        binding.negativeButton.setOnClickListener { onNegative(this) }
    }
}
